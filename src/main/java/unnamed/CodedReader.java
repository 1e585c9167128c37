/*
 * Reads protobuf wire values from a byte array by moving one cursor, position, forward. Every read
 * goes through readRawBytes, which checks bounds and copies the bytes.
 */
package unnamed;

import java.util.Arrays;

/**
 * Reads protobuf wire values from a byte array.
 */
public final class CodedReader {
    public final byte[] buffer;
    public int position;

    public CodedReader(byte[] buffer) {
        this.buffer = buffer;
    }

    public final boolean isAtEnd() {
        return position == buffer.length;
    }

    public final byte[] readRawBytes(int length) throws ParseException {
        // Comparing against the remaining length keeps position + length from overflowing, and a
        // negative length read from a bad varint is rejected here too.
        if (length < 0 || length > buffer.length - position) {
            throw new ParseException("Input ended inside a field.");
        }
        byte[] bytes = Arrays.copyOfRange(buffer, position, position + length);
        position += length;
        return bytes;
    }

    public final long readVarint64() throws ParseException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawBytes(1)[0];
            value |= (long) (b & 0x7F) << shift;
            // A byte with its high bit clear is non-negative and ends the varint; e.g. 0x96 0x01
            // gives 0x16 | 1 << 7 = 150.
            if (b >= 0) {
                return value;
            }
        }
        throw new ParseException("Malformed varint.");
    }

    public final long readFixed64() throws ParseException {
        byte[] b = readRawBytes(8);
        long value = 0;
        // The bytes are little-endian, so the last byte ends up highest.
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (b[i] & 0xFF);
        }
        return value;
    }

    public final int readFixed32() throws ParseException {
        byte[] b = readRawBytes(4);
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }
}
