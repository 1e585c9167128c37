/*
 * Holds bytes copied in on construction and copied out on each read.
 */
package unnamed;

/**
 * Immutable bytes.
 */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }
}
