package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * A descriptor that declares a type.
 */
public interface TypedDescriptor extends CallableDescriptor {
    /**
     * Returns the type that this descriptor declares.
     */
    KotlinType getType();
}
