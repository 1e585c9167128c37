package kotlin;

/**
 * Stand-in for the Kotlin runtime's Result under the names Java can call: constructor_impl gives
 * the value itself, box_impl a Result holding it, and a Failure holds an exception.
 */
public final class Result {
    public final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    /**
     * Boxes compare by identity here, unlike Kotlin's, which compare held values.
     */
    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
