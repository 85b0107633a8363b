/*
 * Captures one contact row's arguments and replays them: invoke calls ComposeFunctions.ContactItem
 * with the stored name, contact, subtitle, selected flag, alpha and padding plus the Composer it
 * receives.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import kotlin.Unit;

public final class ContactItemContentLambda implements tu2 {
    public final String name;
    public final ContactDTO contact;
    public final String subtitle;
    public final boolean selected;
    public final float alpha;
    public final int flags;
    public final int padding;

    public ContactItemContentLambda(String name, ContactDTO contact, String subtitle, boolean selected, float alpha, int flags, int padding) {
        this.name = name;
        this.contact = contact;
        this.subtitle = subtitle;
        this.selected = selected;
        this.alpha = alpha;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast, so a non-Integer throws ClassCastException; the flags passed on
        // come from se5.a0 applied to flags with bit 0 set, e.g. 4 | 1 = 5.
        int changed = se5.a0(this.flags | 1);
        ComposeFunctions.ContactItem(this.name, this.contact, this.subtitle, this.selected, this.alpha, composer, changed, this.padding);
        return Unit.INSTANCE;
    }
}
