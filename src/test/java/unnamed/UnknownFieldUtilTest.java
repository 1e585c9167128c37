/*
 * Checks UnknownFieldUtil.skipField on hand-built protobuf bytes. One field of each wire type goes
 * into the message's own mutable unknown-field set, a group becomes a nested read-only set, and an
 * end-group tag returns false. Malformed input is expected to raise ParseException for invalid
 * wire types, unmatched or unclosed groups and deep nesting.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class UnknownFieldUtilTest {

    private static TagReader reader(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new TagReader(new CodedReader(data));
    }

    private static void readAll(TagReader reader, UnknownFieldSet set) throws Exception {
        // Reads tags until readTag's end sentinel, letting skipField store each field.
        while (reader.readTag() != Integer.MAX_VALUE) {
            UnknownFieldUtil.skipField(0, reader, set);
        }
    }

    @Test
    public void readsEachWireTypeIntoTheMessagesOwnSet() throws Exception {
        GeneratedMessageLite message = new GeneratedMessageLite();
        UnknownFieldSet set = UnknownFieldUtil.getUnknownFields(message);
        assertTrue(set != UnknownFieldSet.EMPTY && set.mutable);
        // getUnknownFields swaps the shared EMPTY for a new mutable set once and returns that same
        // set afterwards.
        assertSame(set, UnknownFieldUtil.getUnknownFields(message));

        readAll(reader(
                0x08, 0x96, 0x01,                               // field 1 varint 150
                0x11, 1, 0, 0, 0, 0, 0, 0, 0x80,                // field 2 fixed64
                0x1A, 2, 'h', 'i',                              // field 3 bytes "hi"
                0x23, 0x08, 0x05, 0x24,                         // field 4 group holding field 1 = 5
                0x2D, 0x78, 0x56, 0x34, 0x12), set);            // field 5 fixed32
        // Each tag is field number << 3 | wire type; e.g. field 3 as bytes is 3 << 3 | 2 = 26.
        assertArrayEquals(new int[]{8, 17, 26, 35, 45}, Arrays.copyOf(set.tags, set.count));
        assertEquals(150L, set.objects[0]);
        // Fixed64 is little-endian: the first byte, 1, sets the low bit and the last byte, 0x80,
        // sets the sign bit.
        assertEquals(0x8000000000000001L, set.objects[1]);
        assertArrayEquals(new byte[]{'h', 'i'}, ((ByteString) set.objects[2]).toByteArray());
        UnknownFieldSet group = (UnknownFieldSet) set.objects[3];
        assertFalse(group.mutable);
        assertEquals(1, group.count);
        assertEquals(8, group.tags[0]);
        assertEquals(5L, group.objects[0]);
        assertEquals(0x12345678, set.objects[4]);
        assertEquals(0, UnknownFieldSet.EMPTY.count);

        TagReader endGroup = reader(0x0C);
        endGroup.readTag();
        // Tag 0x0C is field 1 end-group (1 << 3 | 4), which skipField reports by returning false.
        assertFalse(UnknownFieldUtil.skipField(0, endGroup, set));
    }

    @Test
    public void malformedInputIsRejected() {
        // Wire types 6 and 7 do not exist, so these single tags must be rejected.
        for (int[] bytes : new int[][]{{0x0E}, {0x0F}}) {
            assertThrows(ParseException.class, () -> readAll(reader(bytes), UnknownFieldUtil.getUnknownFields(new GeneratedMessageLite())));
        }
        // 0x0B opens group 1 but 0x14 closes group 2, so the tags don't match.
        ParseException wrongEnd = assertThrows(ParseException.class,
                () -> readAll(reader(0x0B, 0x14), new UnknownFieldSet(0, new int[8], new Object[8], true)));
        assertTrue(wrongEnd.getMessage().contains("end-group tag did not match"));
        ParseException open = assertThrows(ParseException.class,
                () -> readAll(reader(0x0B), new UnknownFieldSet(0, new int[8], new Object[8], true)));
        assertTrue(open.getMessage().contains("end-group tag did not match"));
        // One hundred nested group starts must hit the nesting limit before the input runs out.
        int[] nested = new int[100];
        Arrays.fill(nested, 0x0B);
        ParseException deep = assertThrows(ParseException.class,
                () -> readAll(reader(nested), new UnknownFieldSet(0, new int[8], new Object[8], true)));
        assertTrue(deep.getMessage().contains("too many levels of nesting"));
        assertThrows(UnsupportedOperationException.class, () -> UnknownFieldSet.EMPTY.storeField(8, 1L));
    }
}
