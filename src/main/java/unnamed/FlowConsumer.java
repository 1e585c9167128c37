package unnamed;

/**
 * Collects the elements of a flow; its FlowAbortException stops the collection.
 */
public interface FlowConsumer {
}
