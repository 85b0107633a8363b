/*
 * Reacts to a boolean loading flag from live data by toggling the contacts list fragment's
 * progress indicator. True makes it visible through the helper, and false calls the fragment's own
 * hide method. The value must be non-null because it is unboxed.
 */
package unnamed;

import com.evrizo.mobile.android.ui.LinearProgressIndicatorHelper;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;

public final class ContactsLoadingObserver implements LiveDataObserver {
    public final ContactsListFragmentRx fragment;

    public ContactsLoadingObserver(ContactsListFragmentRx contactsListFragmentRx) {
        this.fragment = contactsListFragmentRx;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean booleanValue = (Boolean) obj;
        ContactsListFragmentRx contactsListFragmentRx = this.fragment;
        if (booleanValue) {
            LinearProgressIndicatorHelper.applyVisibility(contactsListFragmentRx.progressIndicator, true);
        } else {
            contactsListFragmentRx.hideProgress();
        }
    }
}
