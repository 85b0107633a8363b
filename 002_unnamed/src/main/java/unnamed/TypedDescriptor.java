package unnamed;

/**
 * A descriptor that declares a type.
 */
public interface TypedDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.a {
    /**
     * Returns the type that this descriptor declares.
     */
    KotlinTypeRef getType();
}
