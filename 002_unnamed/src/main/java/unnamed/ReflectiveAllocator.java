package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveAllocator extends UnsafeAllocator {
    public final Method method;
    public final Object instance2;

    public ReflectiveAllocator(Method method, Object o) {
        this.method = method;
        this.instance2 = o;
    }

    /**
     * The stored method is called only when TypeNames.checkInstantiable returns null. A non-null name marks a
     * type that cannot be instantiated, so the call fails.
     */
    @Override
    public final <T> T allocate(Class<T> cls) throws Exception {
        String nameOf = TypeNames.checkInstantiable(cls);
        if (nameOf == null) {
            return (T) method.invoke(instance2, new Object[]{cls});
        } else {
            FunctionAdapter2.throwAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(nameOf));
            return null;
        }
    }
}
