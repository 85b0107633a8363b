package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class CapturedTypeSubstitution : TypeSubstitution() {
    override fun substitute(key: FunctionSignature): TypeProjection? {
        // Keys that are not a CapturedType get null.
        val parameterType = key as? CapturedType ?: return null
        // A star projection becomes an out-projection of its type, so this never returns a star.
        if (parameterType.typeProjection().isStarProjection()) {
            return TypeProjectionImpl(parameterType.typeProjection().getType(), Variance.OUT_VARIANCE)
        }
        return parameterType.typeProjection()
    }

}
