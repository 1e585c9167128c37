package unnamed;

import java.io.IOException;

/**
 * A protobuf message that can't be read.
 */
public final class ParseException extends IOException {
    public ParseException(String message) {
        super(message);
    }

    /**
     * This returns rather than throws, so callers write throw ParseException.invalidWireType().
     */
    public static ParseException invalidWireType() {
        return new ParseException("Protocol message tag had invalid wire type.");
    }
}
