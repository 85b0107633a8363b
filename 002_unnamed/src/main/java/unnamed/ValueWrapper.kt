/*
 * Base for wrappers whose equality and hash come only from the wrapped value. Subclasses supply
 * the Kotlin type for a module.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

abstract class ValueWrapper<T>(open val value: T) {
    abstract fun toKotlinType(classDescriptor: ModuleDescriptor): KotlinType

    /**
     * Wrappers of different subclasses that hold equal values are equal, and final keeps
     * subclasses from changing that.
     */
    final override fun equals(value2: Any?): Boolean {
        if (this === value2) return true
        if (value2 !is ValueWrapper<*> || value != value2.value) return false
        return true
    }

    final override fun hashCode(): Int {
        // A null value hashes to 0, matching equals, which treats two null values as equal.
        return value?.hashCode() ?: 0
    }

    override fun toString() = "$value"
}
