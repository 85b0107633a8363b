/*
 * Reads the holder's current value on every get call, casts it to Provider3, and returns a new
 * publisher built on it.
 */
package unnamed;

public final class ServiceHolderProvider implements StateHolder {
    public final ValueHolder holder;

    public ServiceHolderProvider(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Provider3 p = (Provider3) holder.value;
        return new FirebaseSessionPublisher(p);
    }
}
