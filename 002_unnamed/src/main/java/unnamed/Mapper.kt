/*
 * Names an ActionCallback from T to R, both non-null, and adds no members.
 */
package unnamed

interface Mapper<T : Any, R : Any>: ActionCallback<T, R>
