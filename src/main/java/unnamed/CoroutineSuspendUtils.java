/*
 * The shared marker returned by a call that suspends instead of giving a result.
 */
package unnamed;

public final class CoroutineSuspendUtils {
    public static final StateMarker COROUTINE_SUSPENDED = new StateMarker("COROUTINE_SUSPENDED");

    public static Object getCOROUTINE_SUSPENDED() {
        return COROUTINE_SUSPENDED;
    }
}
