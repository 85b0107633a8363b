/*
 * Replaces each captured type by the projection it was captured from, and returns null, meaning no
 * substitution, for every other type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

import kotlin.reflect.jvm.internal.impl.types.Variance

class CapturedTypeSubstitution : TypeSubstitution() {
    override fun get(key: KotlinType): TypeProjection? {
        val parameterType = key as? CapturedType ?: return null
        // A star projection becomes an out projection of its own type, so a captured * comes back
        // as out T, where T is whatever getType returns for the star.
        if (parameterType.constructor.projection.isStarProjection()) {
            return TypeProjectionImpl(Variance.OUT_VARIANCE, parameterType.constructor.projection.getType())
        }
        return parameterType.constructor.projection
    }

}
