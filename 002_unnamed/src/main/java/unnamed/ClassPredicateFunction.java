/*
 * Bundles three Kotlin reflection helpers behind one function type, chosen by the kind index and
 * exposed as shared singletons. The helpers are a class-loader lookup for a Class,
 * class-descriptor extraction from a Kotlin type, and an anonymous-class test on a Class. Any kind
 * other than 0 and 1 runs the anonymous test.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ClassPredicateFunction implements Function1 {
    public static final ClassPredicateFunction CLASS_LOADER_OF;
    public static final ClassPredicateFunction CLASSIFIER_OF;
    public static final ClassPredicateFunction ANONYMOUS_CHECK;
    public final int kind;

    static {
        CLASS_LOADER_OF = new ClassPredicateFunction(0);
        CLASSIFIER_OF = new ClassPredicateFunction(1);
        ANONYMOUS_CHECK = new ClassPredicateFunction(2);
    }

    public ClassPredicateFunction(int i) {
        this.kind = i;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        ClassDescriptor classDescriptor2 = null;
        switch (i) {
            case 0:
                Class<Object> cls = (Class) obj;
                // A null Class throws NullPointerException here rather than inside the
                // class-loader lookup.
                cls.getClass();
                return ReflectClassUtilKt.getSafeClassLoader(cls);
            case 1:
                KotlinType kotlinTypeRef = (KotlinType) obj;
                ClassifierDescriptor descriptor = kotlinTypeRef.getConstructor().getDeclarationDescriptor();
                // Any declaration that is not a ClassDescriptor yields null.
                if (descriptor instanceof ClassDescriptor) {
                    classDescriptor2 = (ClassDescriptor) descriptor;
                }
                return classDescriptor2;
            default:
                // True when the simple name has zero length, which Class.getSimpleName reports for
                // anonymous classes.
                return Boolean.valueOf(((Class) obj).getSimpleName().length() == 0);
        }
    }
}
