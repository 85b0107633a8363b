/*
 * Adds no members of its own; it only extends `f`.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.f;

public interface DescriptorAlias extends f
{
}
