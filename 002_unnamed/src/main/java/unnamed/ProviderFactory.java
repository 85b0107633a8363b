package unnamed;

public final class ProviderFactory implements StateHolder {
    public final TypedObservable<Controller> provider;

    public ProviderFactory(TypedObservable<Controller> typedObservable) {
        this.provider = typedObservable;
    }

    @Override // unnamed.StateHolder
    public final Object get() {
        Controller controller = this.provider.get();
        return new ActivityLifecycleObserver(controller);
    }
}
