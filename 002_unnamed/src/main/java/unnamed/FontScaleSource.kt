/*
 * Declares a BaseComponent subtype that adds no members of its own.
 */
package unnamed

interface FontScaleSource : BaseComponent
