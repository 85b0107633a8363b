/*
 * Turns a PrintableItem into its string form, adding the prefix "(raw) " when the formatter was
 * built with raw set to true.
 */
package unnamed;

public final class RawPrefixFormatter implements UnaryFunction {
    public final boolean raw;

    public RawPrefixFormatter(boolean z) {
        this.raw = z;
    }

    @Override
    public final Object invoke(Object obj) {
        PrintableItem item = (PrintableItem) obj;
        // A null item fails here with a NullPointerException instead of printing "null".
        item.getClass();
        return (this.raw ? "(raw) " : "") + item;
    }
}
