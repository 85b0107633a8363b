/*
 * Visibility level for members that are both protected and package visible. It is displayed with
 * an inline marker comment and normalized to the NormalizedProtected level.
 */
package unnamed

class ProtectedAndPackageVisibility(internalDisplayName: String, isVisibleOutside: Boolean) :
    VisibilityLevel(internalDisplayName, isVisibleOutside) {
    override val displayName: String
        get() {
            return "protected/*protected and package*/"
        }

    /**
     * Returns 0 for itself and null for the incomparable level. It returns 1 against Restricted or
     * MoreRestricted, so against MoreRestricted the result is 1. Against every other level it
     * returns -1.
     */
    override fun compareLevel(visibility: VisibilityLevel): Int? {
        if (this === visibility) {
            return 0
        } else if (visibility === VisibilityLevels.Incomparable.INSTANCE) {
            return null
        }
        return if (visibility !== VisibilityLevels.Restricted.INSTANCE &&
            visibility !== VisibilityLevels.MoreRestricted.INSTANCE
        ) {
            -1
        } else 1
    }

    override fun normalize(): VisibilityLevel {
        return VisibilityLevels.NormalizedProtected.INSTANCE
    }

    companion object {
        val PROTECTED_AND_PACKAGE: ProtectedAndPackageVisibility =
            ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
