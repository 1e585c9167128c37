package unnamed;

/**
 * A protobuf message; it shares the empty unknown-field set until it stores a field of its own.
 */
public class GeneratedMessageLite {
    /**
     * EMPTY is shared and not mutable, so it must be replaced before any field is stored.
     */
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
}
