/*
 * Property descriptor contract built on CallableMemberDescriptor. It exposes the getter, setter,
 * backing field, delegate field and context receivers, plus a const check.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface PropertyDescriptorExt extends CallableMemberDescriptor, ConstantExpression {
    FieldDescriptor getBackingField();

    PropertyDescriptorExt a();

    PropertyGetterDescriptor getGetter();

    PropertySetterDescriptor getSetter();

    boolean isConst2();

    FieldDescriptor getDelegateField();

    PropertyDescriptorExt b(TypeSubstitutor typeSubstitutor);

    /**
     * Returned as a raw ArrayList, so the compiler does not check the element type.
     */
    ArrayList getContextReceivers();
}
