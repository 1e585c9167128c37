/*
 * Throws IllegalArgumentException with the given message and never returns normally.
 */
package unnamed;

public final class ErrorHelper {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
