package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class OutVarianceTypeProjection(projection: ParameterInfo) : TypeProjectionBase() {
    val projection: ParameterInfo
    val lazyType: Lazy<Any?>

    override val projectionKind: Variance
        get() {
            return Variance.OUT_VARIANCE
        }

    /**
     * Reported as a star projection even though the kind is OUT_VARIANCE.
     */
    override val isStarProjection: Boolean
        get() {
            return true
        }

    override val type: KotlinTypeRef
        get() {
            return lazyType.value as KotlinTypeRef
        }

    init {
        this.projection = projection
        // PUBLICATION lets several threads run the producer at once without a lock; only the first
        // finished value is kept.
        lazyType = lazy(
            LazyThreadSafetyMode.PUBLICATION,
            SwitchingProducer(this, 10)
        )
    }

    override fun refine(kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c): TypeProjection {
        return this
    }
}
