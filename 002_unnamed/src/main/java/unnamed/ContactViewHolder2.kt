/*
 * Binds a contact to a row's data binding and loads its avatar in the background. bind keeps the
 * row as it is when the same contact id comes back, and reloads the image only if the image value
 * changed. Otherwise it clears earlier subscriptions, sets the contact and listener, and starts a
 * new load. loadContactImage shows initials first, then either fetches a stored image or looks up
 * a local contact photo by preferred number. Both lookups run on the io scheduler and are observed
 * on the scheduler from RxSchedulers2.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.contacts.model.ContactType
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

/**
 * The binding is null only through the View-only constructor, and then bind and loadContactImage
 * return without doing anything.
 */
open class ContactViewHolder2 private constructor(itemView: View, val item: ContactRowBinding?, val listener: ContactSearchFragment) : RecyclerView.ViewHolder(itemView) {
    /**
     * Cleared by bind whenever the row receives a contact with a different id, or its first
     * contact.
     */
    val disposables = CompositeDisposable()

    constructor(item: ContactRowBinding, listener: ContactSearchFragment) : this(item.rootView, item, listener)

    constructor(itemView: View, listener: ContactSearchFragment) : this(itemView, null, listener)

    fun bind(contactDTO: ContactDTO) {
        if (item == null) {
            return
        }
        val state: ContactDTO? = item.contact
        // True when there is no previous contact or its image value differs. For example, a
        // previous image 3 and a new image 3 give false, so no reload happens.
        val imageHasChanged: Boolean = !(state != null && contactDTO.image == state.getImage())


            // The same id means the row already shows this contact, so the listener is kept and
            // the image reloads only when it changed.
            if (state != null && contactDTO.id == state.getId()) {
                item.setContact(contactDTO)

                if (imageHasChanged) {

                    loadContactImage()
                }

            } else {
                // A different or first contact drops the subscriptions held for the previous one
                // before rebinding.
                disposables.clear()

                item.setContact(contactDTO)

                item.setListener(listener)

                loadContactImage()

            }




        // Forces every binding expression to re-evaluate and applies the results at once, not on
        // the next frame.
        item.invalidateAll()
        item.executePendingBindings()
    }

    fun loadContactImage() {
        val binding = item ?: return
        val contact = binding.contact
        if (contact != null) {
            val imageView: CircleImageView = binding.avatarView
            // The initials stay as the avatar unless one of the loads below replaces them.
            BitmapUtils.showInitials(imageView, contact.getDisplayName())
            // Only non-external contacts with a positive image value use the image store, and the
            // image value is passed as a string.
            val hasLocalImage = !contact.isExternalContact && contact.getImage() > 0
            if (hasLocalImage) {
                val loader = ContactImageStore.getInstance(itemView.getContext())
                val loadMediaParams = BitmapLoadRequest(loader, contact.getId(), "" + contact.getImage())
                val bitmapLoadUtil = ObservableCreate(loadMediaParams)
                // The load runs on the io scheduler, and the result observer receives this holder
                // and the contact.
                bitmapLoadUtil.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers2.getScheduler()).subscribe(ResultObserver(5, this, contact))
            } else if (contact.getEffectiveContactType() == ContactType.LOCAL) {
                // Local contacts without a stored image fall back to a photo looked up by their
                // preferred number.
                val context = itemView.getContext()
                val contactNumber = contact.getPreferredNumber()

                val imageCreateParams = ContactPhotoLoader(context, contactNumber)
                val contactPhotoLoaderOld = ObservableCreate(imageCreateParams)
                contactPhotoLoaderOld.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers2.getScheduler()).subscribe(ContactPhotoObserver(this, contact))
            }
        }
    }


}
