/*
 * A JSON object value that keeps its members by name in an insertion-ordered tree map.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObjectWrapper extends JsonValue {
    public final LinkedTreeMap<String, JsonValue> members = new LinkedTreeMap<>(false);

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Two wrappers are equal when their member maps are equal, and hashCode uses the same map,
        // keeping both consistent.
        return other == this || ((other instanceof JsonObjectWrapper) && ((JsonObjectWrapper) other).members.equals(this.members));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.members.hashCode();
    }
}
