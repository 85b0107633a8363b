/*
 * Handles a choice in the contacts fragment's option dialog: the clicked index selects an entry in
 * dialogOptions, and that entry's id decides the action.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final ContactsFragment fragment;

    public DialogClickListener3(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContactsFragment contactsFragment = this.fragment;
        // i must be a valid index into dialogOptions, or get throws.
        int optionId = contactsFragment.dialogOptions.get(i).id;
        // Ids 100 and 104 dismiss the dialog and then apply the option; 101 and 103 only dismiss;
        // any other id leaves the dialog open.
        if (optionId == 103) {
            dialogInterface.dismiss();
        } else if (optionId == 100) {
            dialogInterface.dismiss();
            ContactsFragment.applyOption(contactsFragment);
        } else if (optionId == 101) {
            dialogInterface.dismiss();
        } else if (optionId == 104) {
            dialogInterface.dismiss();
            ContactsFragment.applyOption(contactsFragment);
        }
    }
}
