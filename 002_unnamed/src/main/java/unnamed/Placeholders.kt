/*
 * Provides one shared object whose only use is its identity.
 */
package unnamed

object Placeholders {
   val instance = Any()
}
