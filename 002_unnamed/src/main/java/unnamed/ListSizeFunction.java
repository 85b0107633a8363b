/*
 * Maps a List to its size; any other argument makes applyAsInt throw ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.function.ToIntFunction;

public final class ListSizeFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object list) {
        return ((List) list).size();
    }
}
