/*
 * Maps one TypeModel to another, and IdentityTransformer returns its input unchanged.
 */
package unnamed

abstract class Transformer {

    abstract fun transform(type: TypeModel): TypeModel

    object IdentityTransformer : Transformer() {
        override fun transform(type: TypeModel): TypeModel {
            return type
        }
    }
}
