/*
 * Declaring the iterator operator lets any implementation be looped over with for.
 */
package unnamed

interface IterableSource<out T> {
    operator fun iterator(): Iterator<T>
}
