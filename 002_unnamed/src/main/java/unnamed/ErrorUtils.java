package unnamed;

/** A view binding's failure: a required view is missing from its layout. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
