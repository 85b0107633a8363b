package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Member with modality, visibility and an external flag.
 */
public interface MemberDescriptor extends Descriptor, HasVisibility {

    Modality getModality();

    boolean T();

    boolean e0();

    boolean isExternal();

    @Override
    VisibilityState getVisibility();
}
