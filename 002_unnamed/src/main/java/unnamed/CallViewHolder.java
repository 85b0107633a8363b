/*
 * Declares the data-binding view holder for one call row, with typed references to every widget in
 * the row. Concrete subclasses fill the widgets through bindCallItem and bindContact, which take a
 * call history entry and a contact. The constructor only stores the views it is given and hands
 * the root to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import de.hdodenhof.circleimageview.CircleImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class CallViewHolder extends ViewDataBinding {
    /**
     * Not final, unlike the view fields, so a bound call entry can be replaced after construction.
     */
    public CallHistoryItem callItem;
    public ContactDTO contact;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final LinearLayout actionsLayout;
    public final View divider;
    public final TextView timeText;
    public final TextView durationText;
    public final CircleImageView avatarImage;
    public final ImageView badgeImage;
    public final LinearLayout infoLayout;
    public final ImageView muteIcon;
    public final ImageView speakerIcon;
    public final ImageView holdIcon;
    public final ImageView recordIcon;
    public final DiscreteSeekBar volumeSeekBar;
    public final LinearLayout extraLayout;
    public final ImageView iconImage;
    public final TextView labelText;
    public final View root;
    /** The player's elapsed time label. */
    public final View elapsedText;

    public CallViewHolder(final Object bindingComponent, final View root, final TextView titleText, final TextView subtitleText, final TextView detailText, final LinearLayout actionsLayout, final View divider, final TextView timeText, final TextView durationText, final CircleImageView avatarImage, final ImageView badgeImage, final LinearLayout infoLayout, final ImageView muteIcon, final ImageView speakerIcon, final ImageView holdIcon, final ImageView recordIcon, final DiscreteSeekBar volumeSeekBar, final LinearLayout extraLayout, final ImageView iconImage, final TextView labelText) {
        // The last argument is ViewDataBinding's local field count, so no observable fields are
        // tracked by this base class.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionsLayout = actionsLayout;
        this.divider = divider;
        this.timeText = timeText;
        this.durationText = durationText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.muteIcon = muteIcon;
        this.speakerIcon = speakerIcon;
        this.holdIcon = holdIcon;
        this.recordIcon = recordIcon;
        this.volumeSeekBar = volumeSeekBar;
        this.extraLayout = extraLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.root = root;
        // elapsedText gets the same view as timeText, so any change made through either field
        // reaches the same widget.
        this.elapsedText = timeText;
    }

    /**
     * Subclasses put the given call history entry into the row's views.
     */
    public abstract void bindCallItem(final CallHistoryItem p0);

    /**
     * Subclasses put the given contact's details into the row's views.
     */
    public abstract void bindContact(final ContactDTO p0);
}
