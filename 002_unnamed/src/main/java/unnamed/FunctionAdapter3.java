/*
 * A java.util.function.Function whose behavior is set by kind. Kind 0 hands a String to Address, 1
 * an Integer to ArrayUtils, and 2 and 3 any object to jsoup's Functions and to JCardValue. Kind 4
 * returns a Path's toString. Every other value hands a VCardDataType to VCardPropertyScribe. The
 * input must match the cast for its kind, or apply throws a ClassCastException.
 */
package unnamed;

import ezvcard.VCardDataType;
import ezvcard.io.json.JCardValue;
import ezvcard.io.scribe.VCardPropertyScribe;
import ezvcard.property.Address;

import java.nio.file.Path;
import java.util.function.Function;

import org.apache.commons.lang3.ArrayUtils;
import org.jsoup.internal.Functions;

public final class FunctionAdapter3 implements Function {
    public final int kind;

    public FunctionAdapter3(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return Address.d((String) obj);
        }
        if (i == 1) {
            return ArrayUtils.r((Integer) obj);
        }
        if (i == 2) {
            return Functions.a(obj);
        }
        if (i == 3) {
            return JCardValue.a(obj);
        }
        if (i == 4) {
            return ((Path) obj).toString();
        }
        return VCardPropertyScribe.a((VCardDataType) obj);
    }
}
