package unnamed;

/** Throw helpers shared by the copies. */
public final class FunctionAdapter2 {
    public static void throwAssertion(Object cause) {
        throw new AssertionError(cause);
    }
}
