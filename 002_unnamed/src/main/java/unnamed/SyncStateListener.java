package unnamed;

/**
 * State callback that asks the owning AppComponent's service provider to refresh.
 */
public final class SyncStateListener implements AppComponent.StateListener {
    public final AppComponent owner;

    public SyncStateListener(AppComponent appComponent) {
        owner = appComponent;
    }

    @Override
    public final void onStateChanged(boolean active) {
        // Only a false state triggers a refresh. The service is fetched from the provider on every
        // such call rather than kept here.
        if (!active) {
            owner.serviceProvider.get().refresh();
        }
    }
}
