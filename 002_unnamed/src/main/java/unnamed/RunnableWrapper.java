package unnamed;

public final class RunnableWrapper extends BackgroundTask {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void runTask() {
        runnable.run();
    }
}
