/*
 * Holds null-handling helpers and a builder-style toString helper. The helper prints linked
 * name/value holders in the form ClassName{a=1, b}.
 */
package unnamed;

import java.util.Arrays;

public final class NullSafeUtils {

    /**
     * Returns first when it is non-null, otherwise second. If both are null, it calls
     * ConfigErrorLog.fail and returns null if that call returns.
     */
    public static <T> T firstNonNull(T first, T second) {
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        ConfigErrorLog.fail("Both parameters are null");
        return null;
    }

    public static final class ToStringHelper {
        public final String className;
        /**
         * head is a sentinel whose own name and value are never printed; output starts at
         * head.next.
         */
        public final ValueHolder head = new ValueHolder();
        public ValueHolder tail = head;

        public static class ValueHolder {
            public String name;
            public ValueHolder next;
            public Object value;
        }

        public static final class PlainValueHolder extends ValueHolder {
        }

        public ToStringHelper(String className) {
            this.className = className;
        }

        @Override
        public final String toString() {
            // Walks the holder chain from head.next until it reaches null, putting ", " before
            // every holder but the first. Names are optional, so holders (a, 1) then (null, "x")
            // give "Cls{a=1, x}".
            StringBuilder builder = new StringBuilder(32);
            builder.append(this.className).append('{');
            String separator = "";
            ValueHolder current = this.head.next;
            while (true) {
                ValueHolder holder = current;
                if (holder == null) {
                    return builder.append('}').toString();
                }
                Object value = holder.value;
                builder.append(separator);
                String name = holder.name;
                if (name != null) {
                    builder.append(name).append('=');
                }
                // Null and non-array values use plain append. Arrays go through deepToString, so
                // an int[] {1, 2} wrapped as an Object[] gives "[[1, 2]]", which is trimmed to
                // "[1, 2]".
                if (value == null || !value.getClass().isArray()) {
                    builder.append(value);
                } else {
                    // Strip the brackets that deepToString adds around the wrapping array
                    String arrayString = Arrays.deepToString(new Object[]{value});
                    builder.append(arrayString, 1, arrayString.length() - 1);
                }
                String nextSeparator = ", ";
                current = holder.next;
                separator = nextSeparator;
            }
        }
    }
}
