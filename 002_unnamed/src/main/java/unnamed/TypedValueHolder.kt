/*
 * Adds no members; instances behave exactly as TypedBase of T.
 */
package unnamed

class TypedValueHolder<T> : TypedBase<T>()
