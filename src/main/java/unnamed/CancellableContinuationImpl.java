package unnamed;

/**
 * Continuation that a suspending call resumes either before it returns (getResult then gives the
 * value) or after its caller suspended (the value then goes on to the delegate).
 */
public final class CancellableContinuationImpl implements Continuation {
    public final int resumeMode;
    public final Continuation delegate;
    public boolean suspended;
    public boolean resumed;
    public Object result;

    public CancellableContinuationImpl(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /**
     * Cancellation would be tied to the parent job here; the project has none, so this
     * continuation is only ever resumed.
     */
    public final void initCancellability() {
    }

    @Override
    public final void resumeWith(Object result) {
        // The lock makes resumeWith and getResult agree on which of the two ran first.
        synchronized (this) {
            resumed = true;
            if (!suspended) {
                // The result came before the caller suspended, so it is kept for getResult.
                this.result = result;
                return;
            }
        }
        // The delegate runs outside the lock, so its code never holds this continuation's monitor.
        delegate.resumeWith(result);
    }

    public final synchronized Object getResult() {
        if (resumed) {
            return result;
        }
        // From here on, a later resumeWith forwards its result to the delegate.
        suspended = true;
        return CoroutineSuspendUtils.getCOROUTINE_SUSPENDED();
    }
}
