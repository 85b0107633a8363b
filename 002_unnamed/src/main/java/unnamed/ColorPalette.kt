/*
 * Supplies fixed packed colour values for the background, surface and secondary roles. Each hex
 * constant is converted once through ColorPacking.fromArgb when an instance is built. The
 * overriding getters are final, so subclasses inherit these roles unchanged.
 */
package unnamed

abstract class ColorPalette: BaseColorPalette() {

    private val primary: Long = ColorPacking.fromArgb(0xFF001820)
    private val secondary: Long = ColorPacking.fromArgb(0xFF80CBC4)
    private val secondaryVariant: Long = ColorPacking.fromArgb(0xFF80CBC4)
    private val onSecondary: Long = ColorPacking.fromArgb(0xFF2E2A2A)

    private val surface: Long = ColorPacking.fromArgb(0xFF121212)
    private val onSurface: Long = ColorPacking.fromArgb(0xFFF4F4F4)

    private val background: Long = ColorPacking.fromArgb(0xFF121212)
    private val onBackground: Long = ColorPacking.fromArgb(0xFFF4F4F4)



    /**
     * Background and surface return the same constant, and their on-colours also match each other.
     */
    final override fun backgroundColor() = background

    final override fun onBackgroundColor() = onBackground

    final override fun onSecondaryColor() = onSecondary

    final override fun onSurfaceColor() = onSurface

    final override fun surfaceColor() = surface


}
