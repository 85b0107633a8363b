/*
 * Declares binding to an ItemAdapter.Holder and receiving an integer index.
 */
package unnamed

interface IndexedConsumer {
    fun bind(viewHolder: ItemAdapter.Holder)
    fun setIndex(index: Int)
}
