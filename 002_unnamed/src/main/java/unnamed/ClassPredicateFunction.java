package unnamed;

/**
 * Three shared instances select behaviour by kind; any kind other than 0 or 1 performs the
 * anonymous check.
 */
public final class ClassPredicateFunction implements UnaryFunction {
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
        ClassDescriptor2 classDescriptor2 = null;
        switch (i) {
            case 0:
                Class<Object> cls = (Class) obj;
                // A null class throws here before the loader lookup.
                cls.getClass();
                return ClassLoaderUtils.classLoaderOf(cls);
            case 1:
                KotlinTypeRef kotlinTypeRef = (KotlinTypeRef) obj;
                int i2 = ReflectionStatics.initMarker;
                BodyNode descriptor = kotlinTypeRef.getConstructor().getDeclarationDescriptor();
                // Any declaration that is not a ClassDescriptor2 yields null.
                if (descriptor instanceof ClassDescriptor2) {
                    classDescriptor2 = (ClassDescriptor2) descriptor;
                }
                return classDescriptor2;
            default:
                // Anonymous classes have an empty simple name, so this is true for them.
                return Boolean.valueOf(((Class) obj).getSimpleName().length() == 0);
        }
    }
}
