package unnamed;

/**
 * A clock handed to event backends.
 */
public interface TimeProvider {
}
