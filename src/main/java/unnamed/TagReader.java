package unnamed;

/**
 * Reads a message tag by tag; tag holds the one last read.
 */
public final class TagReader {
    public final CodedReader input;
    public int tag;

    public TagReader(CodedReader input) {
        this.input = input;
    }

    /** The next tag, or Integer.MAX_VALUE at the end of the input. */
    public final int readTag() throws ParseException {
        // Integer.MAX_VALUE marks the end of input. The cast keeps the low 32 bits of the varint.
        tag = input.isAtEnd() ? Integer.MAX_VALUE : (int) input.readVarint64();
        return tag;
    }

    public final void expectWireType(int wireType) throws ParseException {
        // The low three bits of a tag are the wire type; for example, 0x1A gives 2.
        if ((tag & 7) != wireType) {
            throw ParseException.invalidWireType();
        }
    }

    public final ByteString readBytes() throws ParseException {
        // A length past the input, or one negative after the cast, makes readRawBytes throw.
        return new ByteString(input.readRawBytes((int) input.readVarint64()));
    }
}
