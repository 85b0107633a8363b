/*
 * Computes a list on demand, with kind choosing how. Kind 0 lists the subclasses of a Kotlin
 * class: from the class names in its metadata when present, otherwise from the JVM's permitted
 * subclasses when the class is sealed, and otherwise an empty list. Any other kind asks the
 * module's parts provider for the descriptor's parts. Any throwable, checked or not, is rethrown
 * unchanged.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.KClassImpl;

public final class ReflectionSupplier implements Producer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReflectionSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    KClassImpl classImpl = (KClassImpl) this.first;
                    KClassImpl.a data = (KClassImpl.a) this.second;
                    Class jClass = classImpl.b_3;
                    ClassLoader classLoader = ClassLoaderUtils.getClassLoader(jClass);
                    ClassData classData = data.b();
                    Object result;
                    // Names are resolved through the class's own loader, and a name that finds no
                    // class is dropped. Three names with one unresolved give a two-element list.
                    if (classData != null) {
                        ArrayList names = classData.classNames;
                        ArrayList list = new ArrayList<>();
                        result = list;
                        for (String name : (ArrayList<String>) names) {
                            ClassReference reference = ClassFinder.findClass(classLoader, name);
                            if (reference != null) {
                                list.add(reference);
                            }
                        }
                    } else if (KotlinIntrinsics.areEqual(ReflectionCache.isSealed(jClass), Boolean.TRUE)) {
                        Method method = ReflectionCache.getInfo().permittedSubclasses;
                        result = null;
                        Class[] subclasses;
                        // A null method leaves subclasses null, which ends in the empty list
                        // below.
                        if (method == null) {
                            subclasses = null;
                        } else {
                            // The method is invoked reflectively with no arguments. The result is
                            // cast to a Class array and each entry is mapped to its Kotlin class.
                            Object invoked = method.invoke(jClass, (Object[]) null);
                            invoked.getClass();
                            subclasses = (Class[]) invoked;
                        }
                        if (subclasses != null) {
                            ArrayList list = new ArrayList<>(subclasses.length);
                            int length = subclasses.length;
                            for (int index = 0; index < length; index++) {
                                list.add(KotlinTypeMapper.toKotlinClass(subclasses[index]));
                            }
                            result = list;
                        }
                        if (result == null) {
                            result = EmptyList.INSTANCE;
                        }
                    } else {
                        result = EmptyList.INSTANCE;
                    }
                    result.getClass();
                    return result;
                }
                default: {
                    // Kinds other than 0 expect a ModuleContext in first and a lazy Java
                    // descriptor in second.
                    ModuleContext context = (ModuleContext) this.first;
                    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a descriptor = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a) this.second;
                    return kotlin.collections.a.b1(context.components.partsProvider.provide(descriptor.n, context));
                }
            }
        } catch (Throwable thrown) {
            // Reflective failures such as InvocationTargetException leave here as they are,
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the reflective call pass without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
