/*
 * Adds to NamedVisitable a single accessor that returns a Kotlin reflection DescriptorVisibility.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public interface HasVisibility extends NamedVisitable {
    DescriptorVisibility getVisibility();
}
