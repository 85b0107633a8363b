/*
 * Sets up state for a top-k selection: the constructor checks that k is within bounds and
 * allocates an empty buffer twice k long, with no threshold.
 */
package unnamed;

import com.google.common.collect.Ordering;

public final class TopKSelector<T> {
    public final T[] buffer;
    public int bufferSize;
    public T threshold;

    public TopKSelector(Ordering ordering, int i) {
        ComposeSlots.checkArgument("k (%s) must be >= 0", i, i >= 0);
        ComposeSlots.checkArgument("k (%s) must be <= Integer.MAX_VALUE / 2", i, i <= 1073741823);
        // Doubling in long and comparing against the int narrowing detects overflow; the largest
        // allowed k, 1073741823, gives 2147483646, which still fits.
        long l = i * 2L;
        if (l != ((int) l)) {
            StringHelper.throwArithmetic(StringHelper.joinWithInt(i, "overflow: checkedMultiply(", ", 2)"));
            throw null;
        }
        this.buffer = (T[]) new Object[(int) l];
        this.bufferSize = 0;
        this.threshold = null;
    }
}
