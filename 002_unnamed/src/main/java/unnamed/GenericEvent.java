/*
 * An event type with no fields, whose toString always returns the same fixed text.
 */
package unnamed;

public final class GenericEvent<T> {

    @Override
    public final String toString() {
        return "Event{type: null, payload: null}";
    }

}
