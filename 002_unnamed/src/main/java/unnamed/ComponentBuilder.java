package unnamed;

/**
 * Builds the component of a service on top of the app-wide component it holds.
 */
public final class ComponentBuilder {
    public final DatabaseComponent component;
    public final int id;

    public ComponentBuilder(DatabaseComponent component, int id) {
        this.component = component;
        this.id = id;
    }
}
