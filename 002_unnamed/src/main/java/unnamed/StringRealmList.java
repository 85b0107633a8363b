/*
 * Realm list adapter for String elements that hands storage to an OsList, casting each value to
 * String before passing it on; it reports itself as not managed.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

public final class StringRealmList extends ManagedListBase {
	public StringRealmList(io.realm.a realm, OsList osList, Class clazz) {
		super(realm, osList, clazz);
	}

	@Override
	public final void add(Object value) {
		((OsList)this.osList).m((String) value);
	}

	@Override
	public final void validateValue(Object value) {
		if (value == null)
			return; 
		if (value instanceof String)
			return; 
		ArgumentErrors.fail(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
				"java.lang.String", value.getClass().getName()));
	}

	@Override
	public final boolean isManaged() {
		return false;
	}

	@Override
	public final Object getItem(int index) {
		return (String)((OsList)this.osList).u(index);
	}

	@Override
	public final void setItem(int index, Object value) {
		((OsList)this.osList).G(index, (String) value);
	}

	@Override
	public final void insertItem(int index, Object value) {
    	((OsList)this.osList).Y(index, (String) value);
  	}

}
