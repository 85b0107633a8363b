/*
 * Stateless producer, shared through INSTANCE, that returns a new ChatListState built with 0 on
 * each call.
 */
package unnamed;

public final class NewInstanceSupplier implements Producer {
    public static final NewInstanceSupplier INSTANCE = new NewInstanceSupplier();

    @Override
    public final Object invoke() {
        return new ChatListState(0);
    }
}
