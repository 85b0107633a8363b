package unnamed;

/** A refused argument, as Kotlin's require() reports it. */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
