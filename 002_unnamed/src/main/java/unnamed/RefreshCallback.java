package unnamed;

/** The user-defined diversions' list after a pull to refresh: kind 1 ends the refresh indicator. */
public final class RefreshCallback implements Runnable {
    private final Object target;
    private final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        DiversionBinding binding = ((DiversionFragment2) target).getBinding();
        if (binding != null) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }
}
