/*
 * A BaseSource subtype that adds no members of its own.
 */
package unnamed

interface PhotoSource : BaseSource
