package unnamed;

/** String building helpers shared by the copies. */
public final class StringHelper {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
