package unnamed;

/** Small string joins shared by several callers. */
public final class StringFormat {
    private StringFormat() {
    }

    /** The prefix followed by the number: concat(5, "0") gives "05". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix followed by the number, like {@link #concat}. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** Throws IllegalStateException with the builder's text, the middle text and the value. */
    public static void fail(StringBuilder builder, String middle, Object value) {
        builder.append(middle);
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }
}
