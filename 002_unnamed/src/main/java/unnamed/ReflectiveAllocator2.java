/*
 * Creates objects by reflectively calling a static factory method with the target class and a
 * stored int id, after first rejecting types that TypeNames reports as not instantiable.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveAllocator2 extends UnsafeAllocator {

    public final Method factoryMethod;
    public final int constructorId;

    public ReflectiveAllocator2(int constructorId, Method method) {
        this.factoryMethod = method;
        this.constructorId = constructorId;
    }

    @Override
    public final <T> T allocate(Class<T> className) throws Exception {
        String reason = TypeNames.checkInstantiable(className);
        // A non-null reason means the type cannot be instantiated; the null return is reached only
        // if throwAssertion returns normally.
        if (reason != null) {
            FunctionAdapter2.throwAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
            return null;
        }
        Object[] args = {className, this.constructorId};
        // The null receiver makes this a static call, with constructorId boxed to Integer; any
        // exception from invoke propagates to the caller.
        return (T) this.factoryMethod.invoke(null, args);
    }
}
