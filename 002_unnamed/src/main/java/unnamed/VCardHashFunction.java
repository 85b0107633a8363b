/*
 * Maps a vCard property to its own hashCode, and a null property throws a NullPointerException.
 */
package unnamed;

import ezvcard.property.VCardProperty;

import java.util.function.ToIntFunction;

public final class VCardHashFunction implements ToIntFunction<VCardProperty> {
	@Override
	public final int applyAsInt(VCardProperty property) {
		return property.hashCode();
	}
}
