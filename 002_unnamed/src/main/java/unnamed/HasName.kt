/*
 * Declares a nullable compiler Name property for implementing types.
 */
package unnamed

interface HasName {
    val name: kotlin.reflect.jvm.internal.impl.name.Name?
}
