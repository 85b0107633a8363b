/*
 * Holds three constant int arrays with one, five and fourteen values, each listing its values in
 * ascending order.
 */
package unnamed;

public final class ThemeAttrIds {
    public static final int[] primaryAttrs = {2130969122};
    public static final int[] secondaryAttrs = {2130969143, 2130969358, 2130969421, 2130969422, 2130969670};
    public static final int[] tertiaryAttrs = {2130968707, 2130968708, 2130968709, 2130969267, 2130969268, 2130969695, 2130969909,
            2130969910, 2130969913, 2130969914, 2130970228, 2130970229, 2130970284, 2130970285};
}
