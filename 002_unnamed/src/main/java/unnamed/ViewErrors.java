package unnamed;

/** A view binding's failure: a required view is missing from the layout. */
public final class ViewErrors {
    private ViewErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
