package unnamed;

/**
 * Hands the application's context to the app-wide component (built with the application) and, built
 * with a component and an id, the builder through which retained activity objects reach it.
 */
public final class ActivityComponent2 {
    public final Object value;
    public final Object component;
    public final int id;

    public ActivityComponent2(Object value) {
        this.value = value;
        this.component = null;
        this.id = 0;
    }

    public ActivityComponent2(DatabaseComponent component, int id) {
        this.value = null;
        this.component = component;
        this.id = id;
    }
}
