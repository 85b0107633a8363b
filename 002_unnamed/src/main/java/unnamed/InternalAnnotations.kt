/*
 * Holds a set of the paths for the kotlin.internal NoInfer and Exact annotations, built once when
 * the object is first initialised.
 */
package unnamed

object InternalAnnotations {

    @JvmField
    val INTERNAL_ANNOTATIONS: Set<NodePath> =
        ArrayUtils2.toSet(
            arrayOf(
                NodePath("kotlin.internal.NoInfer"),
                NodePath("kotlin.internal.Exact")
            )
        )

}
