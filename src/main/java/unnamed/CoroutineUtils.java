package unnamed;

public final class CoroutineUtils {
    /** With no dispatcher in the project, a continuation is resumed as it is. */
    public static Continuation intercepted(Continuation continuation) {
        // The same object comes back, so a resume runs on whichever thread calls it.
        return continuation;
    }
}
