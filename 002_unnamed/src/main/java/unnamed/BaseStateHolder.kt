/*
 * Sealed StateBase subtype; Initial is its stateless singleton case.
 */
package unnamed

sealed class BaseStateHolder : StateBase() {
    object Initial : BaseStateHolder()
}
