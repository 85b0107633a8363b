/*
 * Replaces each type constructor found in allowedElements with a star projection of its type
 * parameter. Any other constructor gets null, which leaves it unsubstituted.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

class AllowedTypeResolver(
    @JvmField val allowedElements: ArrayList<TypeConstructor>,
) : TypeConstructorSubstitution() {

    override fun get(element: TypeConstructor): TypeProjection? =
        if (element in allowedElements) {
            element.declarationDescriptor
                .let { TypeUtils.makeStarProjection(it as TypeParameterDescriptor) }
        } else {
            null
        }
}
