/*
 * Returns a value's String hash code; a non-String input throws ClassCastException and null throws
 * NullPointerException.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class StringHashFunction implements ToIntFunction {
	@Override
	public final int applyAsInt(Object value) {
		return ((String) value).hashCode();
	}
}
