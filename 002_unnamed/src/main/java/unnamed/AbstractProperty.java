/*
 * Named read accessor base: subclasses supply get for an object, while set rejects every write
 * unless a subclass overrides it.
 */
package unnamed;

public abstract class AbstractProperty<T, V> {
    public final String name;

    public AbstractProperty(String name) {
        this.name = name;
    }

    public abstract V get(T self);

    public void set(T object, V value) {
        throw new UnsupportedOperationException(StringHelper.concat(new StringBuilder("Property "), name, " is read-only"));
    }
}
