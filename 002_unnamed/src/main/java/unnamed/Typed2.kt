package unnamed

/**
 * An element that exposes its type.
 */
interface Typed2 : ElementBase {
    /**
     * Implementations report whether the element is active, alongside its type.
     */
    val isActive: Boolean

    /**
     * The type of the element.
     */
   val type: ElementType

}
