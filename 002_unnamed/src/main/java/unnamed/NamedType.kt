/*
 * Base with two singleton cases. toString and hashCode come from the runtime class's simple name,
 * for example "Unknown".
 */
package unnamed

abstract class NamedType {
    object Unknown : NamedType()

    object Placeholder : NamedType()

    final override fun toString(): String {

        /**
         * The !! throws for anonymous subclasses, whose simpleName is null.
         */
        return this::class.simpleName!!
    }

    final override fun hashCode() = toString().hashCode()
}
