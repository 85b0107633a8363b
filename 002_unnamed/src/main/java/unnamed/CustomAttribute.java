/*
 * Immutable key and value pair used as a Crashlytics report custom attribute, with value equality
 * and a hash that matches it.
 */
package unnamed;

public final class CustomAttribute extends com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any CustomAttribute implementation and compares through its getters, so a
        // different subclass with the same key and value counts as equal.
        if (obj instanceof com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute) {
            com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute historyStatus = (com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute) obj;
            if (this.key.equals(historyStatus.getKey()) && this.value.equals(historyStatus.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key and value hashes with the multiplier 1000003, using exactly the fields
        // equals compares; both must be non-null because both are dereferenced here and in equals.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.concat(new StringBuilder("CustomAttribute{key=").append(this.key).append(", value="), this.value, "}");
    }
}
