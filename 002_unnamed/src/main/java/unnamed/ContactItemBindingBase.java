/*
 * Holds a contact search row's two views, fixed at construction, along with the contact and
 * fragment the row shows, and leaves both setters to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import de.hdodenhof.circleimageview.CircleImageView;

/** The data binding of a contact search row (pick_contact_list_item): the contact, its name and avatar. */
public abstract class ContactItemBindingBase extends ViewDataBinding {
    public final TextView nameView;
    public final CircleImageView avatarView;
    public ContactDTO contact;
    public ContactSearchFragment fragment;

    protected ContactItemBindingBase(Object bindingComponent, View root, TextView nameView, CircleImageView avatarView) {
        // The 0 is ViewDataBinding's count of observed locals, so this binding watches none.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.avatarView = avatarView;
    }

    public abstract void setFragment(ContactSearchFragment fragment);

    public abstract void setContact(ContactDTO contact);
}
