/*
 * Binds one contact to a row: the full name goes into the title view, and the presence container
 * is shown only when the contact has a presence. bind stores the contact, marks bit 1 dirty and
 * runs the pass at once; executeBindings copies and clears the dirty bits under the instance lock,
 * then recomputes the outputs only when bit 1 or 2 is set. setVariable routes id 13 to bind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;

public final class ContactPresenceBinding extends ContactItemHolder {
    /**
     * Starts with every bit set, so the first pass after construction always applies text and
     * visibility.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout container;
    public static final SparseIntArray idMap = new SparseIntArray();


    public ContactPresenceBinding(Object bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, view, 7, null, idMap));
    }

    private ContactPresenceBinding(Object bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (TextView) mapBindings[1]);
        TextView textView = (TextView) mapBindings[5];
        TextView textView2 = (TextView) mapBindings[4];
        TextView textView3 = (TextView) mapBindings[6];
        ImageView imageView = (ImageView) mapBindings[3];
        this.titleView.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[2];
        this.container = relativeLayout;
        relativeLayout.setTag(null);
        // Tagging the root view with this binding lets it be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    static {
        idMap.put(R.id.pick_contact_avatar, 3);
        idMap.put(R.id.search_row_status, 4);
        idMap.put(R.id.search_row_note, 5);
        idMap.put(R.id.search_row_number, 6);
    }

    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying then clearing under the lock means a change marked after this point sets the
            // flags again and leads to another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactDTO contactDTO = this.contact;
        // Bit 1 comes from bind and bit 2 from invalidateAll; either one recomputes the name and
        // visibility.
        long contactChanged = flags & 3;
        int visibility = 0;
        String fullName = null;
        if (contactChanged != 0) {
            PresenceDTO presence;
            String lastname;
            if (contactDTO != null) {
                fullName = contactDTO.getFirstname();
                presence = contactDTO.getPresence();
                lastname = contactDTO.getLastname();
            } else {
                lastname = null;
                presence = null;
            }
            String firstnameWithSpace = (fullName != null ? fullName : "") + " ";
            boolean hasPresence = presence != null;
            if (contactChanged != 0) {
                flags |= hasPresence ? 8 : 4;
            }
            // Example: firstname Ann with no lastname gives "Ann " trimmed to Ann; a null contact
            // gives a single space that trims to an empty string.
            fullName = (firstnameWithSpace + (lastname != null ? lastname : "")).trim();
            if (!hasPresence) {
                // 8 is View.GONE, so a contact without presence, or no contact at all, hides the
                // container; otherwise it stays 0, View.VISIBLE.
                visibility = 8;
            }
        }
        if ((flags & 3) != 0) {
            TextBindingAdapter.setText(this.titleView, fullName);
            this.container.setVisibility(visibility);
        }
    }

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the bit-1-or-2 check, so a full rebind follows right away.
            this.dirtyFlags = 2;
        }
        executePendingBindings();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // unnamed.ContactItemHolder
    public final void bind(ContactDTO contactDTO) {
        this.contact = contactDTO;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            // A value that isn't a ContactDTO fails this cast; a null blanks the title and hides
            // the container.
            bind((ContactDTO) variable);
            return true;
        }
        return false;
    }
}
