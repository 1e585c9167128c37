/*
 * Shared EMPTY marker, compared by identity, for a slot without a value.
 */
package unnamed;

public final class CoroutineStates {
    public static final StateMarker EMPTY = new StateMarker("EMPTY");
}
