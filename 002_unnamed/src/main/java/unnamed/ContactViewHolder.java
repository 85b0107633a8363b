/*
 * Abstract data-binding base for a contact row. The subclass supplies the root view and seven
 * child views, which are kept as final fields for direct access. The public contact and section
 * fields are there for the values passed to the abstract bindContact and bindSection, whose
 * behaviour subclasses define. The binding component and root view go to the superclass with 0 as
 * its third argument, and the view-type constant is 0, assigned in a static block.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a contact item, holding its views and bound variables.
 */
public abstract class ContactViewHolder extends BaseFormBinding {
    public static final int DEFAULT_VIEW_TYPE;

    public final TextView nameText;
    public final TextView subtitleText;
    public final CircleImageView avatarImage;
    public final TextView statusText;
    public final CircleImageView secondAvatar;
    public final FrameLayout badgeContainer;
    public final ImageView badgeIcon;
    public ContactDTO contact;
    public ContactItemModel section;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public ContactViewHolder(BindingComponent bindingComponent, View view, TextView nameText, TextView subtitleText, CircleImageView avatarImage, TextView statusText, CircleImageView secondAvatar, FrameLayout badgeContainer, ImageView badgeIcon) {
        super(bindingComponent, view, 0);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.secondAvatar = secondAvatar;
        this.badgeContainer = badgeContainer;
        this.badgeIcon = badgeIcon;
    }

    public abstract void bindContact(ContactDTO contact);

    public abstract void bindSection(ContactItemModel section);
}
