/*
 * Models identifiers in two forms: a namespace and name joined by a colon, or a prefix and suffix
 * joined directly. toString is fixed to describe, and each form compares and hashes by its two
 * strings.
 */
package unnamed

abstract class Identifier {
  /** Describes this identifier as a string */
  abstract fun describe(): String

  class QualifiedIdentifier(val namespace: String, val name: String): Identifier() {
    override fun describe() = "$namespace:$name"

    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is QualifiedIdentifier) return false
      if (this.namespace != other.namespace) return false
      if (this.name != other.name) return false
      return true
    }

    override fun hashCode(): Int {
      return 31 * namespace.hashCode() + name.hashCode()
    }
  }

  class ConcatIdentifier(
    val prefix: String,
    val suffix: String
  ) : Identifier() {
    override fun describe() = "$prefix$suffix"

    /**
     * Equality compares the parts, not the described text, so prefix ab with suffix c and prefix a
     * with suffix bc both describe abc yet are unequal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is ConcatIdentifier) return false
      if (this.prefix != other.prefix) return false
      if (this.suffix != other.suffix) return false
      return true
    }

    override fun hashCode(): Int {
      return 31 * prefix.hashCode() + suffix.hashCode()
    }
  }

  final override fun toString() = describe()
}
