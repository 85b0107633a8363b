/*
 * Abstract data-binding base for a contact row; it holds the title TextView and the current
 * ContactDTO, and leaves bind to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

public abstract class ContactItemHolder extends ViewDataBinding {
    public final TextView titleView;
    public ContactDTO contact;

    public static final int defaultType = 0x0;

    public ContactItemHolder(Object bindingComponent, View view, TextView titleView) {
        // defaultType, which is 0, goes into ViewDataBinding's local-field-count parameter.
        super(bindingComponent, view, defaultType);
        this.titleView = titleView;
    }


    public abstract void bind(ContactDTO contactDTO);
}
