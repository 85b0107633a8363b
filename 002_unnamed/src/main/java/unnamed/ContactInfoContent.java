/*
 * Composable slot body that reads only its composer and changed mask from the three arguments. It
 * draws a ContactHeader for the contact held in contactState, passing both stored actions and a
 * modifier padded by 8.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import kotlin.Unit;

public final class ContactInfoContent implements Function3 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final MutableState contactState;

    public ContactInfoContent(Function0 primaryAction, Function0 secondaryAction, MutableState contactState) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.contactState = contactState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int dirty = (Integer) obj3;
        // Mask 17 keeps bits 0 and 4; a mask of exactly 16 gives false and lets the composer skip.
        if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            // Reading the state's value during composition ties this body to later changes of that
            // state.
            ContactInfoWithImage contactInfo = (ContactInfoWithImage) ((State) this.contactState).getValue();
            Modifier modifier = ComposeBridges.padding(Modifier.Companion, 8.0F);
            ProfileScreenKt.ContactHeader(primaryAction, secondaryAction, contactInfo, modifier, composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
