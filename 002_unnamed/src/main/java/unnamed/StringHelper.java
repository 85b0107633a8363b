/*
 * Static joins of strings and builders: some return the finished text, some return a builder the
 * caller keeps appending to, and one appends onto a builder the caller owns.
 */
package unnamed;

/** String building helpers shared by the copies. */
public final class StringHelper {
    /**
     * A null value is written as the text null.
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Returns the builder rather than a string so the caller can go on appending.
     */
    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder appendAll(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Appends in argument order onto the caller's builder and returns nothing.
     */
    public static void appendFour(StringBuilder sb, String a1, String a2, String a3, String a4) {
        sb.append(a1);
        sb.append(a2);
        sb.append(a3);
        sb.append(a4);
    }

    /**
     * Changes the builder passed in and returns its whole text.
     */
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** For example, joinWithInt(3, "a", "b") returns "a3b". */
    public static String joinWithInt(int a, String prefix, String suffix) {
        return new StringBuilder(prefix).append(a).append(suffix).toString();
    }

    /**
     * Never returns normally.
     */
    public static void throwArithmetic(String message) {
        throw new ArithmeticException(message);
    }
}
