/*
 * Holds one shared AdapterRegistry built from five results of kotlin.collections.b.d0().
 */
package unnamed

object EmptyConfig {
    val DEFAULT = AdapterRegistry(
        kotlin.collections.b.d0(),
        kotlin.collections.b.d0(),
        kotlin.collections.b.d0(),
        kotlin.collections.b.d0(),
        kotlin.collections.b.d0()
    )
}
