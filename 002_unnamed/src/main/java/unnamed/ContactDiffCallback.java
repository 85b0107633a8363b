/*
 * Tells DiffUtil how two contact lists differ. Rows are the same item when their effective ids
 * match. Their contents are the same when both are headers with equal effective ids, or when
 * equals holds. The change payload is a Bundle holding the new contact for changed ordinary rows.
 * Every position lookup treats a null list or an out-of-range index as a null entry instead of
 * throwing.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import java.util.ArrayList;
import java.util.List;

public final class ContactDiffCallback extends DiffUtil.Callback {

    public final List<ContactDTO> oldList;
    public final List<ContactDTO> newList;


    /**
     * Either list may be null, and the size methods then report 0, so DiffUtil sees that side as
     * empty.
     */
    public ContactDiffCallback(ArrayList oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        if (oldList != null) {
            return oldList.size();
        }
        return 0;
    }

    @Override
    public final int getNewListSize() {
        if (newList != null) {
            return newList.size();
        }
        return 0;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // An index past the end of a list gives null rather than an exception, and isSameContact
        // always returns false when the old entry is null.
        final ContactDTO newContactId = (newList != null && newItemPosition < newList.size()) ? newList.get(newItemPosition) : null;
        final ContactDTO oldContactId = (oldList != null && oldItemPosition < oldList.size()) ? oldList.get(oldItemPosition) : null;
        return isSameContact(oldContactId, newContactId);
    }

    public static boolean isSameContact(ContactDTO o1, ContactDTO o2) {
        // Two headers count as equal by effective id alone, so a header whose other fields changed
        // is not rebound; in every other case o1.equals(o2) decides.
        if ((o1 != null && o2 != null &&
                TextUtils.equals(o1.getType(), "header") && TextUtils.equals(o2.getType(), "header")
                && TextUtils.equals(o1.getEffectiveId(), o2.getEffectiveId()))
                || (o1 != null && o1.equals(o2))) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final ContactDTO newContact = (newList != null && newItemPosition < newList.size()) ? newList.get(newItemPosition) : null;
        final ContactDTO oldContact = (oldList != null && oldItemPosition < oldList.size()) ? oldList.get(oldItemPosition) : null;
        // Equal non-null effective ids mark the same row, which lets DiffUtil report a move or
        // change instead of a remove and insert; a null on either side never matches.
        return
                newContact != null && oldContact != null && TextUtils.equals(newContact.getEffectiveId(), oldContact.getEffectiveId());
    }

    @Override
    public final Object getChangePayload(int oldPosition, int newPosition) {
        final ContactDTO newContact = (newList != null && newPosition < newList.size()) ? newList.get(newPosition) : null;
        final ContactDTO oldContact = (oldList != null && oldPosition < oldList.size()) ? oldList.get(oldPosition) : null;
        final Bundle diffBundle = new Bundle();
        // Headers and footers never carry a payload. An ordinary row carries one when both sides
        // exist and differ, or when only the new side exists.
        if(newContact != null && oldContact != null) {
            if (!TextUtils.equals(newContact.getType(), "footer") && !TextUtils.equals(newContact.getType(), "header")) {
                if (!isSameContact(oldContact, newContact)) {
                    diffBundle.putParcelable("contactObj", newContact);
                }
            }
        } else if(newContact != null && !TextUtils.equals(newContact.getType(), "footer") && !TextUtils.equals(newContact.getType(), "header")) {
            diffBundle.putParcelable("contactObj", newContact);
        }
        // Returning null instead of an empty Bundle tells DiffUtil there is no partial-update
        // payload.
        if(diffBundle.isEmpty()) return null;
        return diffBundle;

    }

}
