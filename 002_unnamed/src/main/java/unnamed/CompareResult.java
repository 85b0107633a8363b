/*
 * A chained three-way comparison. EQUAL compares the next pair and moves to LESS or GREATER, while
 * those two Fixed instances ignore later pairs and keep their sign. Chaining compare calls
 * therefore yields the first nonzero ordering.
 */
package unnamed;

public abstract class CompareResult{
    public static final CompareResult EQUAL = new CompareResult() {

        @Override
        public final CompareResult compare(Comparable<?> a, Comparable<?> b){
            // The raw cast lets compareTo accept b, and a ClassCastException follows if a and b
            // are not mutually comparable. For example, compare(1, 2) returns LESS, whose sign()
            // is -1.
            int result = ((Comparable) a).compareTo(b);
            if (result < 0) {
                return CompareResult.LESS;
            } else {
                return result > 0 ? CompareResult.GREATER : CompareResult.EQUAL;
            }
        }

        @Override
        public final int sign(){
            return 0;
        }
    };
    public static final CompareResult.Fixed LESS = new Fixed(-1);
    public static final CompareResult.Fixed GREATER = new Fixed(1);

    public abstract CompareResult compare(Comparable<?> a, Comparable<?> b);

    public abstract int sign();

    public static final class Fixed extends CompareResult {
        public final int value;

        public Fixed(int value) {
            this.value = value;
        }

        @Override
        public final CompareResult compare(Comparable<?> a, Comparable<?> b) {
            return this;
        }

        @Override
        public final int sign() {
            return this.value;
        }
    }
}
