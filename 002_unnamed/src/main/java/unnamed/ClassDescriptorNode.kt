/*
 * Describes a descriptor node that resolves fully qualified names against itself, returns package
 * views and filtered name sets, exposes its built-ins and typed capability values, and can be
 * compared with another node.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ClassDescriptorNode : NamedVisitable {
    fun getBuiltIns(): KotlinBuiltIns
    fun getDefaultType(name: FqName): PackageViewDescriptor?
    fun getSupertypes(): List<ClassDescriptorNode?>
    /**
     * The filter gets each candidate Name and decides whether it is kept; the result itself may be
     * null.
     */
    fun getOverriddenDescriptors(name: FqName, filter: UnaryFunction<in Name, Boolean>): Collection<FqName?>?
    fun <T> lookup(key: ModuleCapability<T>): T
    fun isCompatibleWith(other: ClassDescriptorNode): Boolean
}
