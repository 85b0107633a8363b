/*
 * Fixes a palette of colour values as Longs, each built from a hex literal through MetadataUtil.
 * Several roles repeat a value but are set separately: secondary and secondaryContainer match,
 * background, surface and onError match, and onBackground and onSurface match.
 */
package unnamed

object DefaultColorScheme : ColorPalette() {
    override val primary: Long = MetadataUtil.fromArgbLong(0xFF001820)
    /**
     * This is the only entry built with fromArgbInt from an Int literal; every other entry goes
     * through fromArgbLong.
     */
    override val onPrimary: Long = MetadataUtil.fromArgbInt(0x33FFFFFF)
    override val onSecondary: Long = MetadataUtil.fromArgbLong(0xFFFFFFFF)
    override val secondary: Long = MetadataUtil.fromArgbLong(0xFF80CBC4)
    /**
     * It has the same literal as secondary, but it is a separate value, so changing one does not
     * change the other.
     */
    override val secondaryContainer: Long = MetadataUtil.fromArgbLong(0xFF80CBC4)
    override val background: Long = MetadataUtil.fromArgbLong(0xFFF4F4F4)
    override val onBackground: Long = MetadataUtil.fromArgbLong(0xFF121212)
    override val surface: Long = MetadataUtil.fromArgbLong(0xFFF4F4F4)
    override val onSurface: Long = MetadataUtil.fromArgbLong(0xFF121212)
    override val onError: Long = MetadataUtil.fromArgbLong(0xFFF4F4F4)
    override val error: Long = MetadataUtil.fromArgbLong(0xFFC50014)
    override val onErrorVariant: Long = MetadataUtil.fromArgbLong(0xFFFFFFFF)
}
