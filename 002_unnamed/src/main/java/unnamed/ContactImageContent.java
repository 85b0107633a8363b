package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import kotlin.Unit;

/**
 * Renders ContactHeader with the stored contents, contact and modifier, ignoring the incoming
 * change flags.
 */
public final class ContactImageContent implements ComposeLambda3 {

    public final Producer leadingContent;
    public final Producer trailingContent;
    public final ContactInfoWithImage contact;
    public final androidx.compose.ui.b modifier;

    public ContactImageContent(Producer leadingContent, Producer trailingContent, ContactInfoWithImage contact, androidx.compose.ui.b modifier, int param) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.contact = contact;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        ComposerHandle handle = (ComposerHandle) composer;
        ((Integer) param).getClass();

        // Fixed flags are used regardless of the caller's param, so the header always receives the
        // same value.
        int changedFlags = ComposeHashUtils.updateChangedFlags(3073);

        ProfileScreenKt.ContactHeader(leadingContent, trailingContent, contact, modifier, handle, changedFlags);
        return Unit.INSTANCE;
    }
}
