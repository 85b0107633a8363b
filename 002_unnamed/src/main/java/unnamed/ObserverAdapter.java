/*
 * A LiveDataObserver whose kind chooses the receiver. Kind 0 passes each new value, cast to
 * ContactsFilter, to the contacts list fragment. Any other kind offers the value unchanged to a
 * ValueChannel.
 */
package unnamed;

import com.evrizo.mobile.android.ui.contacts.ContactsFilter;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;

public final class ObserverAdapter implements LiveDataObserver {
    public final int kind;
    public final Object target;

    public ObserverAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.LiveDataObserver
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((ContactsListFragmentRx) this.target).x((ContactsFilter) obj);
                return;
            default:
                ((ValueChannel) this.target).trySend_JP2dKIU(obj);
                return;
        }
    }
}
