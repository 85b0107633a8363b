/*
 * Binds one call row. Setters and onFieldChange record which inputs changed as bits in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, derives status text,
 * detail text, timer and status visibility and a quality badge from callController,
 * qualityIndicator and call, and writes only the views whose inputs changed. The bits are 1 for
 * the controller, 2 for the row holder, 4 for the quality indicator, 8 for the call and 16 for
 * full invalidation. The included row is invalidated and rebound together with this binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.evrizo.mobile.android.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.ui.voip.CallController;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConferenceCallRowBindingImpl extends VoipSecondCallRowBinding {
    public static final BaseFormBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this; the setters, onFieldChange and invalidateAll write it, and executeBindings
     * swaps it to 0.
     */
    public long dirtyFlags;

    public ConferenceCallRowBindingImpl(DataBindingComponent bindingComponent, View view, Chronometer chronometer, ConfCallRowHolder confCallRowHolder, ImageView imageView, LinearLayout linearLayout, CircleImageView circleImageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        super(bindingComponent, view, chronometer, confCallRowHolder, imageView, linearLayout, circleImageView, linearLayout2, textView, textView2);
    }

    public final void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a setter running during binding sets bits for
        // the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallController callController = this.callController;
        CallController.CallQualityIndicator callQualityIndicator = this.qualityIndicator;
        Call call = this.call;
        String statusString = null;
        int shownVisibility = 0;
        Drawable drawable;
        String detailString;
        int timerVisibility;
        int badgeVisibility;
        int statusVisibility;
        // 29 is 16|8|4|1, every bit except the row holder's 2, so a holder change alone skips all
        // view updates and only reaches includedRow.executePendingBindings.
        if ((flags & 29) != 0) {
            // The drawable is fetched only when bit 1, 4 or 16 is set and a controller exists;
            // e.g. setQualityIndicator alone gives flags 4, and 4 & 21 = 4, so a new icon is
            // loaded.
            drawable = (flags & 21) != 0 && callController != null ? CallController.getQualityDrawable(this.root.getContext(), callQualityIndicator) : null;
            long callFlags = flags & 25;
            // 25 is 16|8|1, so texts and visibilities are recomputed when the controller, the call
            // or everything changed. With no controller both texts become null and timer and
            // status get 8 (View.GONE) rather than 0 (View.VISIBLE).
            if (callFlags != 0) {
                boolean timerShown;
                boolean statusShown;
                if (callController != null) {
                    timerShown = CallController.isTimerVisible(call);
                    statusString = CallController.getStatusText(call, this.root.getContext());
                    detailString = callController.getDetailText(call);
                    statusShown = CallController.isStatusShown(call);
                } else {
                    statusString = null;
                    detailString = null;
                    timerShown = false;
                    statusShown = false;
                }
                if (callFlags != 0) {
                    flags |= timerShown ? 64L : 32L;
                }
                if ((flags & 25) != 0) {
                    flags |= statusShown ? 256L : 128L;
                }
                timerVisibility = timerShown ? 0 : 8;
                statusVisibility = statusShown ? 0 : 8;
            } else {
                statusString = null;
                detailString = null;
                timerVisibility = 0;
                statusVisibility = 0;
            }
            int showBadge;
            // The badge is visible only when a controller exists, the call is Connected, no status
            // is shown and an indicator is set; any failed check leaves it GONE.
            if (callController != null) {
                VoipCallsController callsController = VoipCallsController.getInstance();
                Call.CallStates[] states = {Call.CallStates.Connected};
                callsController.getClass();
                if (VoipCallsController.isInAnyState(call, states) && !CallController.isStatusShown(call) && callQualityIndicator != null) {
                    showBadge = 1;
                } else {
                    showBadge = 0;
                }
            } else {
                showBadge = 0;
            }
            if ((flags & 29) != 0) {
                flags |= showBadge != 0 ? 1024L : 512L;
            }
            badgeVisibility = showBadge == 0 ? 8 : shownVisibility;
        } else {
            detailString = null;
            drawable = null;
            timerVisibility = 0;
            statusVisibility = 0;
            badgeVisibility = 0;
        }
        // Each view group is written only under the mask its value was computed under, so defaults
        // from a skipped branch never overwrite views.
        if ((flags & 25) != 0) {
            this.timer.setVisibility(timerVisibility);
            this.statusText.setVisibility(statusVisibility);
            TextBindingAdapter.setText(this.statusText, statusString);
            TextBindingAdapter.setText(this.detailText, detailString);
        }
        if ((flags & 17) != 0) {
            ((Object) this.includedRow).getClass();
        }
        if ((flags & 21) != 0) {
            this.qualityIcon.setImageDrawable(drawable);
        }
        if ((flags & 29) != 0) {
            this.qualityIcon.setVisibility(badgeVisibility);
        }
        this.includedRow.executePendingBindings();
    }

    /**
     * Returns true when this binding has unconsumed bits or the included row still has work; the
     * lock covers only this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 16, which lies inside every mask executeBindings checks (17, 21, 25,
     * 29), so the next pass recomputes and writes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.includedRow.invalidateAll();
        this.requestRebind();
    }

    /**
     * localFieldId 0 is the controller registered by setCallController and sets bit 1, and
     * localFieldId 1 casts to ConfCallRowHolder and sets bit 2. Only fieldId 0 counts; anything
     * else returns false without marking dirty.
     */
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ConfCallRowHolder row = (ConfCallRowHolder) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            CallController controller = (CallController) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void setCall(Call call) {
        // Unlike the controller, the call is not registered for field changes; only replacing it
        // through this setter sets bit 8.
        this.call = call;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    @Override
    public final void setCallController(CallController callController) {
        // Registering under local field 0 before storing makes later changes inside the controller
        // arrive at onFieldChange as localFieldId 0.
        this.updateRegistration(0, callController);
        this.callController = callController;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void setQualityIndicator(CallController.CallQualityIndicator callQualityIndicator) {
        this.qualityIndicator = callQualityIndicator;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    static {
        // Declares the included voip_conf_call_row layout at slot 5 and maps bottomContainer,
        // statusLayout and quality_badge to slots 6, 7 and 8; both tables are built once when the
        // class loads.
        sIncludes = new BaseFormBinding.IncludedLayouts(9);

        sIncludes.setIncludes(
                new String[]{"voip_conf_call_row"},
                new int[]{5},
                new int[]{R.layout.voip_conf_call_row}
        );
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottomContainer, 6);
        sparseIntArray.put(R.id.statusLayout, 7);
        sparseIntArray.put(R.id.quality_badge, 8);
    }
}
