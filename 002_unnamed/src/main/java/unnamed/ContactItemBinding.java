/*
 * Data binding for a contact list row that shows the contact's display name and routes row clicks
 * to a ContactSearchFragment. The fragment and contact setters store the value, set a dirty bit
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the affected views. When picking for chat, a click returns the contact id to
 * the parent fragment manager as a fragment result. Otherwise it loads the contact's vCard on the
 * io scheduler and delivers it to a VcardObserver on another scheduler.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactType;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class ContactItemBinding extends ContactItemBindingBase implements ClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final ClickHandler mCallback1;
    public final ConstraintLayout mboundView0;

    static {
        // Only the avatar is looked up by id; it lands at index 2 of the mapped views array.
        sViewsWithIds.put(R.id.pick_contact_avatar, 2);
    }

    public ContactItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views: the root layout at index 0, the name text at 1 and the
        // avatar at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The bound views are mapped once and handed on to the super constructor
    private ContactItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1], (CircleImageView) views[2]);
        this.nameView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // The ClickHandler with source id 1 calls back into this binding's onClick.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full bind; in executeBindings it sets the name text and also attaches
            // the click listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 19 and 13 match the notifyPropertyChanged ids used by the fragment and contact
        // setters; any other id returns false to signal it was not handled.
        if (variableId == 19) {
            setFragment((ContactSearchFragment) variable);
        } else if (variableId == 13) {
            setContact((ContactDTO) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(ContactSearchFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 2 alone updates no view in executeBindings, because the fragment is read only
            // when a click happens.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setContact(ContactDTO contact) {
        this.contact = contact;
        synchronized (this) {
            // Bit 4 falls inside mask 12, so it triggers the name text update.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next rebind instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContactDTO contact = this.contact;
        // For example, dirty 4 with a contact gives its display name, and dirty 2 alone skips the
        // text update. With bit 4 set and a null contact, the text is set to null.
        String displayName = ((dirtyFlags & 12) == 0 || contact == null) ? null : contact.getDisplayName();
        if ((dirtyFlags & 12) != 0) {
            TextBindingAdapter.setText(this.nameView, displayName);
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener is attached only on a full bind, since mCallback1 never changes.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        ContactSearchFragment fragment = this.fragment;
        ContactDTO contactDTO = this.contact;
        // Nothing happens without a fragment; once one is present, the contact must be non-null,
        // because getClass throws on null.
        if (fragment != null) {
            contactDTO.getClass();
            // When picking for chat, the id goes back to the parent under the key
            // request_contact_id and the dialog closes; a null id leaves the dialog open.
            if (fragment.isForChat) {
                String itemId = contactDTO.getId();
                if (itemId != null) {
                    Bundle result = new Bundle();
                    result.putString("contact_id", itemId);
                    fragment.getParentFragmentManager().setFragmentResult("request_contact_id", result);
                    fragment.dismiss();
                }
            } else if (contactDTO.getTypeEnum() != ContactType.LOCAL) {
                fragment.setProgressVisible(true);
                String id = contactDTO.getId();
                if (id != null) {
                    ContactsRepository repository = ContactsRepository.getInstance(fragment.requireContext());
                    // Concatenating with an empty string turns a null vcard into the text "null"
                    // rather than passing null.
                    String vcard = "" + contactDTO.getVcard();
                    repository.getClass();
                    ContactVcardSource source = new ContactVcardSource(repository, id, vcard);
                    new ObservableCreate<>(source).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new VcardObserver(fragment, contactDTO));
                }
            } else {
                // Local contacts instead load the vCard from the device using the contact's lookup
                // value and the fragment's context.
                fragment.setProgressVisible(true);
                Context context = fragment.requireContext();
                LocalVcardSource source = new LocalVcardSource(contactDTO.getLookup(), context);
                new ObservableCreate<>(source).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new VcardObserver(fragment, contactDTO));
            }
        }
    }
}
