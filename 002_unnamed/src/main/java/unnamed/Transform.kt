/*
 * A Transform maps a TransformTarget to another or null; IdentityTransform returns its input.
 */
package unnamed

abstract class Transform {
    abstract fun apply(type: TransformTarget): TransformTarget?

    object IdentityTransform : Transform() {
        override fun apply(type: TransformTarget): TransformTarget {
            return type
        }
    }
}
