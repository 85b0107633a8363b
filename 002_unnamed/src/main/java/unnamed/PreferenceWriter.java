/*
 * Edit function for a preferences store. It passes the long captured at construction, with
 * PreferenceStore.VALUE_KEY, to the d method of the mutable preferences it receives and returns
 * null.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

public final class PreferenceWriter implements UnaryFunction {
    public final long value;

    public PreferenceWriter(long j) {
        this.value = j;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        ((MutablePreferences) obj).d(PreferenceStore.VALUE_KEY, this.value);
        return null;
    }
}
