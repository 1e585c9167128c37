package unnamed;

/**
 * Map kept in two parallel arrays; modCount grows with each structural change.
 */
public final class ArrayBackedMap {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int modCount;
    public boolean readOnly;

    /**
     * Only the keys are given here; valuesArray starts out null.
     */
    public ArrayBackedMap(Object[] keysArray) {
        this.keysArray = keysArray;
    }

    /**
     * Call before every write; a read-only map throws UnsupportedOperationException.
     */
    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
