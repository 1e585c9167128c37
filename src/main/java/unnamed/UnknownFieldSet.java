/*
 * Stores unknown fields as parallel tag and value arrays, filled up to count. storeField appends
 * to both arrays together, and only a mutable set accepts fields.
 */
package unnamed;

import java.util.Arrays;

/**
 * Fields a message did not know, as parallel arrays of tags and values.
 */
public final class UnknownFieldSet {
    /**
     * This set is shared, immutable and zero-length, so storing into it throws; messages start out
     * with it.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    public final void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // Capacity doubles, with a floor of 8 so a zero-length array can grow: 0 becomes 8,
            // and 8 becomes 16.
            int length = Math.max(8, count * 2);
            tags = Arrays.copyOf(tags, length);
            objects = Arrays.copyOf(objects, length);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }
}
