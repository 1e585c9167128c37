package unnamed;

public final class Equality {
    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object a, Object b) {
        // b.equals is never called. When a is non-null, a's equals decides alone.
        return a == null ? b == null : a.equals(b);
    }
}
