/*
 * Singleton container source whose debug name is its simple class name.
 */
package unnamed

object DefaultContainerSource : ContainerSource {
    override fun getDebugName(): String = DefaultContainerSource::class.java.simpleName
}
