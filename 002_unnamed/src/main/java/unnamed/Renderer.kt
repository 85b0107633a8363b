/*
 * Contract for binding an item model at a given position.
 */
package unnamed

interface Renderer {

    fun bind(model: ItemModel<*>, position: Int)
}
