package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import kotlin.Unit;

/**
 * Composable body that shows the contact action row. It re-reads the contact state on each run, so
 * the row follows the latest value, and it pads the row by 8.
 */
public final class ContactInfoContent implements ComposableFunction2 {
    public final Producer primaryAction;
    public final Producer secondaryAction;
    public final ComposeModifier contactState;

    public ContactInfoContent(Producer primaryAction, Producer secondaryAction, ComposeModifier contactState) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.contactState = contactState;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int dirty = (Integer) obj3;
        // When the change flags show nothing new and the composer allows skipping, the group is
        // skipped instead of being rebuilt.
        if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            ContactInfoWithImage contactInfo = (ContactInfoWithImage) ((ThemeState) this.contactState).getValue();
            androidx.compose.ui.b modifier = MetadataUtil.padding(androidx.compose.ui.b.a.b, 8.0F);
            ProfileScreenKt.contactActions(primaryAction, secondaryAction, contactInfo, modifier, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
