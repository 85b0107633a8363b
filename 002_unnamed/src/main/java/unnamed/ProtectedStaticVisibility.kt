/*
 * Normalizes to plain protected and displays as protected with a marker comment; the companion
 * holds one shared public-API instance.
 */
package unnamed

class ProtectedStaticVisibility(
   name: String, isPublicAPI: Boolean
  ) : MemberVisibility(name, isPublicAPI) {
    override fun normalize(): MemberVisibility {
        return VisibilityLevels.Protected.INSTANCE
    }

    override fun getPresentableName(): String {
        return "protected/*protected static*/"
    }

    companion object {
        val PROTECTED_STATIC = ProtectedStaticVisibility("protected_static", true)
    }
}
