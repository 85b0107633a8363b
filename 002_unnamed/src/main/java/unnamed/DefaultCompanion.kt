/*
 * Single shared instance of CompanionBase with no members of its own.
 */
package unnamed

object DefaultCompanion : CompanionBase()
