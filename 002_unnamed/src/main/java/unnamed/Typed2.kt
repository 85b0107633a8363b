package unnamed

/**
 * An element that exposes its type.
 */
interface Typed2 : kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember {
    /**
     * Implementations report whether the element is active, alongside its type.
     */
    val isActive: Boolean

    /**
     * The type of the element.
     */
   val type: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

}
