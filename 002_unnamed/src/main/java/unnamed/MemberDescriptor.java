/*
 * Describes a member through modality, an external flag and two further boolean queries, with
 * visibility narrowed to DescriptorVisibility.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface MemberDescriptor extends HasVisibility {

    Modality getModality();

    boolean T();

    boolean e0();

    boolean isExternal();

    @Override
    DescriptorVisibility getVisibility();
}
