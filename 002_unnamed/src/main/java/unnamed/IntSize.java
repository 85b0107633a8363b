/*
 * Immutable integer width and height that also hands both values to SizeSpec.
 */
package unnamed;

public final class IntSize extends SizeSpec {
    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        super(width, height, 1);
        this.width = width;
        this.height = height;
    }

}
