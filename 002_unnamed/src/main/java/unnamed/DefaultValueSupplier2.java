/*
 * Stateless singleton StateHolder whose get always returns EmptyValue.INSTANCE; Holder creates the
 * instance on first use.
 */
package unnamed;

public final class DefaultValueSupplier2 implements StateHolder {

    public static final class Holder {
        public static final DefaultValueSupplier2 INSTANCE = new DefaultValueSupplier2();
    }

    @Override // unnamed.StateHolder
    public final Object get() {
        return EmptyValue.INSTANCE;
    }
}
