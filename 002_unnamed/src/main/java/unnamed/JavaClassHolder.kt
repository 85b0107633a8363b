/*
 * Pairs a named element, built from the given filter, with a Java class.
 */
package unnamed

class JavaClassHolder(filter: ContactFilter, val javaClass: Class<*>) : NamedElement(filter), HasName
