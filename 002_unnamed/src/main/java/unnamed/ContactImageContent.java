/*
 * Wraps a call to ProfileScreenKt.ContactHeader as a two-argument function, so it can be passed
 * where a composable lambda taking a Composer and a changed-flags Integer is expected. The stored
 * leading and trailing lambdas, contact and modifier are forwarded unchanged. The incoming flags
 * are only null-checked, and fixed flags from updateChangedFlags(3073) are passed instead. The
 * constructor's int argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import kotlin.Unit;

public final class ContactImageContent implements Function2 {

    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final ContactInfoWithImage contact;
    public final Modifier modifier;

    public ContactImageContent(Function0 leadingContent, Function0 trailingContent, ContactInfoWithImage contact, Modifier modifier, int param) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.contact = contact;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        Composer handle = (Composer) composer;
        ((Integer) param).getClass();

        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);

        ProfileScreenKt.ContactHeader(leadingContent, trailingContent, contact, modifier, handle, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
