package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/**
 * Linear font-scale converter.
 *
 *
 * Converts values by dividing or multiplying them by a fixed font scale.
 */
class LinearFontScaleConverter(val fontScale: Float) : FontScaleConverter {
    /**
     * With fontScale 1.5, convertSpToDp(10) gives 15 and convertDpToSp(15) gives 10. A fontScale of
     * zero makes convertDpToSp divide by zero.
     */
    override fun convertDpToSp(f: Float): Float {
        return f / this.fontScale
    }

    override fun convertSpToDp(f: Float): Float {
        return f * this.fontScale
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is LinearFontScaleConverter) {
            return false
        }
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        if (this.fontScale.compareTo(obj.fontScale) == 0) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return java.lang.Float.hashCode(
            this.fontScale
        )
    }

    override fun toString(): String {
        val sb = StringBuilder("LinearFontScaleConverter(fontScale=")
        sb.append(this.fontScale)
        sb.append(')')
        return sb.toString()
    }
}
