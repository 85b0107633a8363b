/*
 * A `Function` whose mapping depends on `kind`: 0 returns the contact info from a
 * `ContactInfoWithImage`, 1 passes `SupportedVersions` to `SupportedVersionsHelper.d`, and any
 * other value passes a string to `VCardParameters.t`.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import ezvcard.SupportedVersions;
import ezvcard.parameter.VCardParameters;
import ezvcard.util.SupportedVersionsHelper;

import java.util.function.Function;

public final class MappingFunction2 implements Function {
    public final int kind;

    public MappingFunction2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object input) {
        // The input is cast to the type for the selected branch, so a mismatched input throws
        // `ClassCastException`.
        switch (this.kind) {
            default: {
                return VCardParameters.t((String) input);
            }
            case 1: {
                return SupportedVersionsHelper.d((SupportedVersions) input);
            }
            case 0: {
                return ((ContactInfoWithImage)input).getContactInfo();
            }
        }
    }
}
