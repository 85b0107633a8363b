/*
 * Named holder with an initially empty entry list; toString returns the name.
 */
package unnamed

class PluginLoader(val name: String) {

    val entries = ArrayList<Any?>(0)

    init {
        ProtoMetadataHandler.getHandlers().map {
        }
    }

    override fun toString(): String {
        return this.name
    }
}
