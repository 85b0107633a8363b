/*
 * Handles the confirm button of the name-edit dialog on the group call log detail screen. It reads
 * the typed name and passes it to the detail fragment's updateItem, along with an owner address
 * and status that depend on who handles the item. Items the repository counts as the user's own
 * keep the user's own address. Other items take the handler's contact address cut before "@", or
 * fall back to the user's own address and are reset to unhandled.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.evrizo.mobile.android.groups.GroupsLogItem;
import com.evrizo.mobile.android.groups.GroupCallParticipant;


public final class DetailEditClickListener implements DialogInterface.OnClickListener
{
    /**
     * Detail fragment whose repository, adapter and updateItem method are used on click.
     */
    public final GroupCallLogDetailFragment fragment;
    public final EditText nameInput;
    public final GroupsLogItem item;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The name is read when the button is pressed, so it holds whatever text is in the field
        // at that moment.
        final String name = nameInput.getText().toString();
        final GroupCallLogDetailFragment f = fragment;
        // Own items are updated with a null status and the user's own address, with flags true,
        // false, false.
        if (f.repository.isOwnItem(item)) {
            fragment.updateItem(name, null, fragment.repository.getOwnAddress(), item.id, true, false, false, fragment.adapter.currentGroup);
            return;
        }
        final GroupCallParticipant handler = item.handler;
        // If the item is not the user's own and has no handler, no update is sent.
        if (handler != null) {
            String ownerSIP;
            if (handler.contact != null) {
                final GroupCallParticipant.Address contact = handler.contact;
                ownerSIP = contact.value;
                // The part before the first "@" is kept: "ext@domain" becomes "ext", and a value
                // without "@" is kept whole.
                final int index = ownerSIP.indexOf("@");
                if (index > -1) {
                    ownerSIP = ownerSIP.substring(0, index);
                }
            }
            else {
                ownerSIP = "";
            }
            // The address is empty when the handler has no contact or when the contact value
            // starts with "@" ("@domain" gives "").
            if (TextUtils.isEmpty((CharSequence)ownerSIP)) {
                ownerSIP = fragment.repository.getOwnAddress();
                final int index2 = ownerSIP.indexOf("@");
                String substring;
                if (index2 > -1) {
                    substring = ownerSIP.substring(0, index2);
                }
                else {
                    substring = ownerSIP;
                }
                // With no usable handler address, the item is saved as UNHANDLED under the user's
                // own address (cut at "@"), and the second and third flags are set.
                fragment.updateItem(name, GroupsLogItem.GroupCallHandledStatus.UNHANDLED.name(), substring, item.id, true, true, true, fragment.adapter.currentGroup);
            }
            else {
                // A handler address is kept as owner, with a null status and flags true, false,
                // true.
                fragment.updateItem(name, null, ownerSIP, item.id, true, false, true, fragment.adapter.currentGroup);
            }
        }
    }

    public DetailEditClickListener(final GroupCallLogDetailFragment f, final EditText nameInput, final GroupsLogItem item) {
        fragment = f;
        this.nameInput = nameInput;
        this.item = item;
    }
}
