/*
 * Represents a star projection for a type parameter. It always reports out variance, always says
 * it is a star projection, and computes its type lazily from the parameter's star-projection type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class OutVarianceTypeProjection(projection: TypeParameterDescriptor) : TypeProjectionBase() {
    val projection: TypeParameterDescriptor
    val lazyType: Lazy<Any?>

    override fun getProjectionKind(): Variance {
        return Variance.OUT_VARIANCE
    }

    override fun isStarProjection(): Boolean {
        return true
    }

    /**
     * The cast is needed because the lazy holder is typed Any?.
     */
    override fun getType(): KotlinType {
        return lazyType.value as KotlinType
    }

    init {
        this.projection = projection
        // PUBLICATION mode takes no lock: concurrent callers may each compute the value, but all
        // of them see the first value stored.
        lazyType = lazy(
            LazyThreadSafetyMode.PUBLICATION
        ) { StarProjectionImplKt.starProjectionType(this.projection) }
    }

    /**
     * Refinement leaves the projection unchanged and returns the same instance.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection {
        return this
    }
}
