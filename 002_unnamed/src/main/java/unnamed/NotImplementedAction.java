package unnamed;

public final class NotImplementedAction implements Producer {

    /**
     * Always throws a NullPointerException and never returns.
     */
    @Override
    public final Object invoke() {
        throw null;
    }
}
