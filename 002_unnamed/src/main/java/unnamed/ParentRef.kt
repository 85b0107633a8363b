/*
 * Holds a reference to an Owner instance supplied at construction.
 */
package unnamed

class ParentRef(val outer: Owner)
