package unnamed;

/**
 * A service's component: it reaches the app-wide objects through the app-wide component.
 */
public final class ServiceComponent {
    public final DatabaseComponent component;

    public ServiceComponent(DatabaseComponent component) {
        this.component = component;
    }
}
