package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A holder of a Hilt component, read through getComponent(). It is Hilt's GeneratedComponentManager,
 * so Hilt's EntryPoints find the component behind any holder.
 */
public interface ComponentManager2<T> extends GeneratedComponentManager<T> {
    Object getComponent();

    @Override
    @SuppressWarnings("unchecked")
    default T generatedComponent() {
        return (T) getComponent();
    }
}
