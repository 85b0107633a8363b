/*
 * Immutable pair of an integer code and its text label.
 */
package unnamed;

public final class LabeledCode{
    public final int code;
    public final String label;

    public LabeledCode(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
