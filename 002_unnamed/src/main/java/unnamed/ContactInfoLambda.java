/*
 * Box-scoped composable lambda that shows the edit-field dialog prefilled with the e-mail of the
 * contact held in contactState, or with an empty string when no e-mail is available.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import kotlin.Unit;

public final class ContactInfoLambda implements TriFunction2 {
    public final ComposeModifier contactState;

    public ContactInfoLambda(ComposeModifier contactState) {
        this.contactState = contactState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeBoxScope boxScope = (ComposeBoxScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        ((Object) boxScope).getClass();
        // Renders unless the changed flags have bit 4 set and bit 0 clear. For example, 16 skips
        // to B(), while 17 or 0 renders.
        if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
            ContactInfoWithImage value = (ContactInfoWithImage) ((ThemeState) contactState).getValue();
            ContactDTO dto;
            String email;
            // A missing link anywhere in value, contact or email falls back to "", so the dialog
            // never receives null for the e-mail.
            if (value == null || (dto = value.getContact()) == null || (email = dto.getEmail()) == null) {
                email = "";
            }
            ProfileScreenKt.EditFieldDialog("", StringResources.stringResource(composer, 2131951969), email, false, false, false, false, null, null, composer, 115043334);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
