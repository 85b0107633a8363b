/*
 * Returns a new SessionSerializer on every get call, built from the RequestIdFactory the wrapped
 * observable currently returns, so no serializer is shared between calls.
 */
package unnamed;

public final class ModelProvider implements StateHolder {
    public final TypedObservable<RequestIdFactory> $modelProvider;

    public ModelProvider(TypedObservable<RequestIdFactory> typedObservable) {
        this.$modelProvider = typedObservable;
    }

    @Override
    public final Object get() {
        RequestIdFactory requestIdFactory = this.$modelProvider.get();
        return new SessionSerializer(requestIdFactory);
    }
}
