package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Lightweight cancellation used to stop collecting a flow once no more
 * elements are needed. It records no stack trace.
 */
public final class FlowAbortException extends CancellationException {

    public final transient Object owner;

    /**
     * The owner is kept so a collector can tell that this abort came from its own consumer.
     */
    public FlowAbortException(FlowConsumer owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /**
     * Skipping stack capture keeps this cheap, since it is thrown routinely to stop collection.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
