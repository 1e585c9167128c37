package unnamed;

/**
 * The rest of a suspended computation; resumeWith hands it the result it waited for.
 */
public interface Continuation {
    /**
     * The interface has a single method, so a lambda can serve as a Continuation.
     */
    void resumeWith(Object result);
}
