package unnamed;

/**
 * A backend that sends events.
 */
public interface EventBackend {
}
