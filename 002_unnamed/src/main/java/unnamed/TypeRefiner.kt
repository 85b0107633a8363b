package unnamed

/**
 * Pairs a refine step from KotlinTypeRef to KotlinType2 with a flag for refinement support.
 */
interface TypeRefiner {
    fun refine(type: KotlinTypeRef): KotlinType2
    fun supportsRefinement(): Boolean
}
