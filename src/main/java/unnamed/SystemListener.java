package unnamed;

/**
 * Marks a listener that the system calls back.
 */
public interface SystemListener {
}
