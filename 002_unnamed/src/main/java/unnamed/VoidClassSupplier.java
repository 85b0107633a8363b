package unnamed;

/**
 * Shared instance whose invoke always returns void.class, the primitive void type.
 */
public final class VoidClassSupplier implements Provider {
    public static final VoidClassSupplier INSTANCE = new VoidClassSupplier();

    @Override
    public final Object invoke() {
        KotlinType anyType = KotlinTypes.ANY_TYPE;
        Class<Void> voidClass = void.class;
        voidClass.getClass();
        return voidClass;
    }
}
