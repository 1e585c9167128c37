/*
 * Exposes one slot of an ArrayBackedMap as a Map.Entry. It records the map's modCount when
 * created, and reads and writes of the slot first check that count, so any later change to the
 * map's modCount makes the entry throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntry implements Map.Entry, MutableEntryMarker  {
    public final ArrayBackedMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntry(ArrayBackedMap map, int index) {
        // Fails with NullPointerException on a null map before modCount is read.
        map.getClass();
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkModification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry that = (Map.Entry) other;
            return Equality.areEqual(that.getKey(), getKey())
                    && Equality.areEqual(that.getValue(), getValue());
        }
        return false;
    }

    @Override
    public Object getKey() {
        checkModification();
        return map.keysArray[index];
    }

    @Override
    public Object getValue() {
        checkModification();
        Object[] values = map.valuesArray;
        values.getClass();
        return values[index];
    }

    /**
     * Follows the Map.Entry rule of key hash XOR value hash, with null counting as 0; for example
     * hashes 5 and 3 give 6.
     */
    public int hashCode() {
        Object key = getKey();
        int valueHash = 0;
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object value) {
        checkModification();
        map.checkMutable();
        Object[] values = map.valuesArray;
        // The values array is created lazily, sized to match the keys array so every index is
        // valid.
        if (values == null) {
            int length = map.keysArray.length;
            if (length < 0) {
                ErrorHelper.illegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.valuesArray = values;
        }
        // Returns the old value, which is null for a freshly created values array.
        Object previous = values[index];
        values[index] = value;
        return previous;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
