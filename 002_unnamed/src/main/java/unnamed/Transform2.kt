/*
 * Adds no members; it names ActionCallback with the same P and R.
 */
package unnamed

interface Transform2<P, R> : ActionCallback<P, R>
