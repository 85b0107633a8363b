/*
 * Shared singleton whose invoke always returns the primitive void class (void.class, the same as
 * Void.TYPE), not Void.class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VoidClassSupplier implements Function0 {
    public static final VoidClassSupplier INSTANCE = new VoidClassSupplier();

    @Override
    public final Object invoke() {
        Class<Void> voidClass = void.class;
        // Has no effect, because a class literal is never null.
        voidClass.getClass();
        return voidClass;
    }
}
