/*
 * refine maps a KotlinType to a KotlinType, and supportsRefinement reports a Boolean.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypeRefiner {
    fun refine(type: KotlinType): KotlinType
    fun supportsRefinement(): Boolean
}
