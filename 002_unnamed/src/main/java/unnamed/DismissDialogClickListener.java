/*
 * Click handler that dismisses the given ContactsFragment as a DialogFragment; the cast throws
 * ClassCastException if the fragment is not one.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ContactsFragment fragment;

    public DismissDialogClickListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((DialogFragment) this.fragment).dismiss();
    }
}
