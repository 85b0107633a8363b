/*
 * One-argument function whose kind, fixed at construction, selects a Kotlin reflection lookup to
 * apply to its argument; the static instances are shared ready-made mappers. Kinds 0 to 7 each
 * have their own case, while kind 8 and any other value take the default branch. The default
 * branch wraps DescriptorUtilsKt.i of a callable member descriptor. Each case casts the argument
 * to the type it expects, so a wrong type throws ClassCastException, and most cases then call
 * getClass as a null check.
 */
package unnamed;

import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.g;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class DescriptorMapper implements UnaryFunction {
    public final int kind;

    public DescriptorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                KClassRef classRef = (KClassRef) p;
                classRef.getClass();
                // Returns the class reference's type parameters as an Iterable.
                return (Iterable) classRef.getTypeParameters();
            case 1:
                ((kotlin.reflect.jvm.internal.impl.descriptors.e) p).getClass();
                // Only checks that the argument is non-null, and always returns null.
                return null;
            case 2:
                KClassHolder receiver = (kotlin.reflect.jvm.internal.a) p;
                receiver.getClass();
                // True only when the receiver's Kotlin class equals the one the reflection factory
                // gives for Object.
                return KotlinIntrinsics.areEqual(receiver.getKotlinClass(), ReflectionSupport.factory.kotlinClassOf(Object.class));
            case 3:
                KotlinTypeRef type = (KotlinTypeRef) p;
                type.getClass();
                return type.toString();
            case 4:
                g descriptor = (g) p;
                descriptor.getClass();
                // Returns the descriptor unchanged.
                return descriptor;
            case 5:
                KParameter parameters = (KParameter) p;
                parameters.getClass();
                return TypeConversions.computeJavaType(parameters.getType(), false);
            case 6:
                ReturnTypeOwner owner = (ReturnTypeOwner) p;
                owner.getClass();
                return owner.computeReturnType();
            case 7:
                final KotlinType2 initialType = (KotlinType2) p;
                BodyNode
                        descriptor2 = initialType.getTypeConstructor().getClassifier();
                // A type with no classifier yields false.
                if (descriptor2 == null) {
                    return Boolean.FALSE;
                } else {
                    ContactFilter name = descriptor2.getName();
                    QualifiedName expected =
                            QualifierTables.referenceName;
                    // The short name is compared first, and the full name is computed only if it
                    // matches. True requires both the short name and the DescriptorUtilsKt.c name
                    // to equal referenceName.
                    if (KotlinIntrinsics.areEqual(name, expected.path.shortName())) {
                        if (KotlinIntrinsics.areEqual(DescriptorUtilsKt.c(descriptor2), expected)) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                CallableMemberDescriptor descriptor3 = (CallableMemberDescriptor) p;
                descriptor3.getClass();
                return ResultWrappers.wrap(DescriptorUtilsKt.i(descriptor3));
        }
    }

    public static final DescriptorMapper TYPE_PARAMETERS_MAPPER = new DescriptorMapper(0);
    public static final DescriptorMapper CONTAINING_DECLARATION_MAPPER = new DescriptorMapper(1);
    public static final DescriptorMapper CLASS_TYPE_MAPPER = new DescriptorMapper(2);
    public static final DescriptorMapper TO_STRING_MAPPER = new DescriptorMapper(3);
    public static final DescriptorMapper ORIGINAL_DESCRIPTOR_MAPPER = new DescriptorMapper(4);
    public static final DescriptorMapper PARAMETER_TYPE_MAPPER = new DescriptorMapper(5);
    public static final DescriptorMapper RETURN_TYPE_MAPPER = new DescriptorMapper(6);
    public static final DescriptorMapper IS_STATIC_MAPPER = new DescriptorMapper(7);
    /**
     * Kind 8 has no case of its own and goes to the default branch.
     */
    public static final DescriptorMapper VISIBILITY_MAPPER = new DescriptorMapper(8);
}
