/*
 * Holds OutputPrefixType2, three predefined named constants whose toString returns the name given
 * at construction. The outer class's equals, hashCode and toString reach throw null, so they throw
 * a NullPointerException instead of returning a value. equals returns false only when the argument
 * is not a PrefixedKeyFormat.
 */
package unnamed;

public final class PrefixedKeyFormat extends LocalDataSource {

    /**
     * Enumerates possible prefix variants.
     */
    public static final class OutputPrefixType2 {

        public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK");

        public static final OutputPrefixType2 CRUNCHY = new OutputPrefixType2("CRUNCHY");

        public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX");

        public OutputPrefixType2(String name) {
            this.name = name;
        }

        public final String name;

        @Override
        public final String toString() {
            return name;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PrefixedKeyFormat) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
