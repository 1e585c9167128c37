/*
 * Protobuf-lite helpers for unknown fields: getUnknownFields makes a message's unknown-field set
 * writable, and skipField reads one wire-format field into such a set, recursing for groups with a
 * depth capped below 100.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldUtil {
    // Replaces the shared empty set with a fresh mutable one before returning it
    public static UnknownFieldSet getUnknownFields(Object obj) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) obj;
        UnknownFieldSet unknownFieldSet = generatedMessageLite.unknownFields;
        // EMPTY is shared, so it is swapped for a new set with room for 8 entries and stored back
        // on the message before anything writes to it.
        if (unknownFieldSet == UnknownFieldSet.EMPTY) {
            unknownFieldSet = new UnknownFieldSet(0, new int[8], new Object[8], true);
            generatedMessageLite.unknownFields = unknownFieldSet;
        }
        return unknownFieldSet;
    }

    // Reads the field at the current tag into the given set; returns false on an end-group tag
    public static boolean skipField(int depth, TagReader tagReader, Object obj) throws IOException {
        int tag = tagReader.tag;
        CodedReader codedReader = tagReader.input;
        // For example tag 26 gives field 3 and wire type 2, so bytes are read and stored under tag
        // (3 << 3) | 2 = 26.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            tagReader.expectWireType(0);
            ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 0, Long.valueOf(codedReader.readVarint64()));
            return true;
        }
        if (wireType == 1) {
            tagReader.expectWireType(1);
            ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 1, Long.valueOf(codedReader.readFixed64()));
            return true;
        }
        if (wireType != 2) {
            if (wireType != 3) {
                if (wireType != 4) {
                    if (wireType != 5) {
                        throw ParseException.invalidWireType();
                    }
                    tagReader.expectWireType(5);
                    ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 5, Integer.valueOf(codedReader.readFixed32()));
                    return true;
                }
                // Wire type 4 is an end-group tag, which tells the enclosing group loop to stop.
                return false;
            }
            UnknownFieldSet unknownFieldSet = new UnknownFieldSet(0, new int[8], new Object[8], true);
            int endGroupTag = (fieldNumber << 3) | 4;
            int nextDepth = depth + 1;
            // A call at depth 99 that meets a group computes nextDepth 100 and throws.
            if (nextDepth >= 100) {
                throw new ParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            while (true) {
                int nextTag = tagReader.readTag();
                // The loop ends on a readTag result of Integer.MAX_VALUE or when a nested call
                // meets an end-group tag.
                if (nextTag == Integer.MAX_VALUE) {
                    break;
                }
                if (!skipField(nextDepth, tagReader, unknownFieldSet)) {
                    break;
                }
            }
            // For field 5 the expected end tag is (5 << 3) | 4 = 44; any other last tag fails the
            // parse.
            if (endGroupTag != tagReader.tag) {
                throw new ParseException("Protocol message end-group tag did not match expected tag.");
            }
            // The finished group set is frozen before it is stored as the value for tag (field <<
            // 3) | 3.
            if (unknownFieldSet.mutable) {
                unknownFieldSet.mutable = false;
            }
            ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 3, unknownFieldSet);
            return true;
        }
        ByteString bytes = tagReader.readBytes();
        ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 2, bytes);
        return true;
    }
}
