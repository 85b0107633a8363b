/*
 * Refreshes a presence screen's status line and avatar when contact info arrives. The value goes
 * through three mapping functions to produce a contact text, with an empty default. That text, the
 * profile's status text and the view's current text then decide whether the line shows the profile
 * status, is cleared and hidden, or stays as it is. The avatar always shows the profile bitmap or,
 * when there is none, a placeholder drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;
import com.evrizo.mobile.android.ui.fragments.PresenceFragmentNew;

import java.util.Optional;

public final class PresenceContactObserver implements LiveDataObserver {
    public final ImageView avatar;
    public final TextView statusText;
    public final PresenceFragmentNew fragment;

    public PresenceContactObserver(PresenceFragmentNew fragment, TextView statusText, ImageView avatar) {
        this.fragment = fragment;
        this.statusText = statusText;
        this.avatar = avatar;
    }

    public final void onChanged(Object value) {
        // Optional.of throws on a null value, so the observed value must not be null. Only a
        // missing mapped result falls back to "".
        String contactText = (String) Optional.of((ContactInfoWithImage) value).map(new MappingFunction2(0))
                .map(new ContactMapper(1)).map(new ExtractFunction(2)).orElse("");
        PresenceFragmentNew fragment = this.fragment;
        boolean empty = TextUtils.isEmpty(fragment.profile.getStatusText());
        TextView statusText = this.statusText;
        // The profile status is shown when it is non-empty and the view is either empty or holds
        // text that differs from the contact text. For example, profile "Away" with an empty view
        // is shown, and profile "Away" with the view equal to the contact text is left as it is.
        if (!empty && !TextUtils.isEmpty(statusText.getText()) && !contactText.contentEquals(statusText.getText())
                || !TextUtils.isEmpty(fragment.profile.getStatusText()) && TextUtils.isEmpty(statusText.getText())) {
            statusText.setText(fragment.profile.getStatusText());
            statusText.setVisibility(0);
        } else if (TextUtils.isEmpty(contactText)) {
            statusText.setText("");
            statusText.setVisibility(8);
        }

        Bitmap bitmap = fragment.profile.getAvatar();
        ImageView avatar = this.avatar;
        if (bitmap != null) {
            avatar.setImageBitmap(fragment.profile.getAvatar());
        } else {
            avatar.setImageDrawable(avatar.getContext().getDrawable(R.drawable.ic_user_placeholder));
        }
    }
}
