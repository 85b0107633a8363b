/*
 * Casts the value to String and adds it to the IKeyValueElement argument; other types throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class KeyWriter implements ProtoDeserializer {
	@Override
	public final void write(Object value, Object keyValueElement) throws IOException {
		String s = (String) value;
		((IKeyValueElement) keyValueElement).add(s);
	}
}
