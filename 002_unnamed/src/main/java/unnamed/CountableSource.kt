/*
 * The default getCount walks the whole sequence on every call.
 */
package unnamed

interface CountableSource<T> {
    val sequence: Sequence<T>

    fun getCount(): Int {
        return sequence.count()
    }
}
