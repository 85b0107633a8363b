/*
 * Creates instances by calling a reflected static method with the class and Object.class. This
 * happens only when TypeNames.checkInstantiable returns null for the class. A non-null reason is
 * instead passed, with an explanatory message, to FunctionAdapter2.throwAssertion.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveAllocator3 extends UnsafeAllocator {
    public final Method allocatorMethod;

    public ReflectiveAllocator3(Method method) {
        this.allocatorMethod = method;
    }

    @Override
    public final <T> T allocate(Class<T> cls) throws Exception {
        String reason = TypeNames.checkInstantiable(cls);
        if (reason == null) {
            return (T) this.allocatorMethod.invoke(null, cls, Object.class);
        }
        FunctionAdapter2.throwAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        return null;
    }
}
