/*
 * Observer for one row's contact lookup that updates the row only if it still shows the same call
 * item key. It binds the contact, then shows or hides the avatar badge from the presence status
 * text. Each subscription is added to the holder's disposables; errors and completion are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Optional;

public final class ContactPresenceObserver implements RxObserver {

    public final CommHistViewHolder this$holder;
    public final String contactKey;

    public ContactPresenceObserver(CommHistViewHolder holder, String key) {
        this.this$holder = holder;
        this.contactKey = key;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onNext(Object v) {
        ContactDTO contact = (ContactDTO) v;
        CallViewHolder callView = this.this$holder.binding;
        // TextUtils.equals accepts nulls; a different key means the holder now shows another item,
        // so this result is dropped.
        if (!TextUtils.equals(this.contactKey, callView.callItem.key)) {
            return;
        }
        callView.bindContactOnUI(contact);
        CircleImageView circleImageView = callView.avatarImage;
        // A null presence or an empty status text hides the badge (4, INVISIBLE); otherwise it is
        // shown (0, VISIBLE).
        if (!TextUtils.isEmpty((String) Optional.ofNullable(contact.getPresence()).map(new PresenceFunction(2))
                .map(new StatusTextFunction(0)).orElse(null))) {
            circleImageView.setVisibility(0);
            boolean inCall = contact.getIncall();
            // getPresence() is non-null here, because a null presence would have made the status
            // text null and taken the else branch.
            boolean available = contact.getPresence().isAvailable();
            circleImageView.setVisibility(0);
            // status badge: in call, available or unavailable
            if (inCall) {
                // Being in a call wins over availability, so an in-call contact gets this image
                // even when available.
                circleImageView.setImageResource(2131231265);
            } else {
                circleImageView.setImageResource(available ? 2131231349 : 2131231350);
            }
        } else {
            circleImageView.setVisibility(4);
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.a disposable) {
        // Lets the holder dispose this subscription together with its others.
        this.this$holder.disposables.b(disposable);
    }
}
