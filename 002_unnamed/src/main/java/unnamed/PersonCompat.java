/*
 * Mutable set of person fields that can be converted into a platform Person. Equality and hashing
 * use the key when one is set and otherwise the remaining fields, so equals and hashCode must keep
 * the same choice.
 */
package unnamed;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
    public IconCompat icon;
    public String key;
    public String name;
    public String uri;
    public boolean bot;
    public boolean important;

    public final Person toPerson() {
        // A null icon is passed through as null instead of being converted.
        return new Person.Builder()
                .setName(this.name)
                .setIcon(this.icon != null ? this.icon.toIcon(null) : null)
                .setUri(this.uri)
                .setKey(this.key)
                .setBot(this.bot)
                .setImportant(this.important)
                .build();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == null || !(obj instanceof PersonCompat)) return false;

        PersonCompat other = (PersonCompat) obj;

        // Fields are compared only when both keys are null; if just one key is null,
        // Objects.equals on the keys makes the persons unequal.
        if ((this.key == null) && (other.key == null)) {
            // Objects.toString maps a null name to "null", so a null name equals the literal name
            // "null".
            if (Objects.equals(Objects.toString(this.name), Objects.toString(other.name))
                    && Objects.equals(this.uri, other.uri)
                    && Boolean.valueOf(this.bot).equals(other.bot)
                    && Boolean.valueOf(this.important).equals(other.important)) {
                equal = true;
            }
        } else {
            equal = Objects.equals(this.key, other.key);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        if (this.key != null) {
            return this.key.hashCode();
        }
        // Unkeyed persons hash the fields that equals compares; keyed ones hash the key alone, as
        // above.
        return Objects.hash(this.name, this.uri, this.bot, this.important);
    }
}
