package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/**
 * Property descriptor with accessors, backing and delegate fields, and context receivers.
 */
public interface PropertyDescriptorExt extends CallableMemberDescriptor, ConstantExpression {
    FieldDescriptor getBackingField();

    PropertyDescriptorExt a();

    GetterDescriptor getGetter();

    SetterDescriptor getSetter();

    boolean isConst2();

    FieldDescriptor getDelegateField();

    PropertyDescriptorExt b(TypeSubstitutor typeSubstitutor);

    ArrayList getContextReceivers();
}
