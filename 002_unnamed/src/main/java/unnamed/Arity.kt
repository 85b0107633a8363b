/*
 * Extends FunctionBase with a read-only Int property named arity.
 */
package unnamed

interface Arity<out R> : FunctionBase<R> {
    val arity: Int
}
