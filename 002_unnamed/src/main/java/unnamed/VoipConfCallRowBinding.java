/*
 * Data-binding class for a conference call row. Setters for the call controller, quality indicator
 * and call each set a dirty bit and request a rebind, and executeBindings later reads those bits
 * to refresh only the affected views. Bits 1, 4 and 8 belong to controller, indicator and call,
 * and bit 16 to a full invalidation; masks 29, 21, 25 and 17 combine them, so mask 21, for
 * example, means indicator, controller or full. Status, timer, avatar margin and quality badge are
 * derived from the call through CallController and the VoipCallsController singleton, and the
 * included callHolder binding is rebound at the end of every pass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.voip.CallController;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class VoipConfCallRowBinding extends ConferenceCallRowBinding {
  public static final BaseFormBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps the call_avatar_frame and call_status_container ids to indices 7 and 8.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Pending-change bits, read and written only inside synchronized(this) blocks.
   */
  public long mDirtyFlags;
  
  static {
    BaseFormBinding.IncludedLayouts includedLayouts = new BaseFormBinding.IncludedLayouts(9);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(new String[] { "voip_conf_call_row" }, new int[] { 6 }, new int[] { R.layout.voip_conf_call_row });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.call_avatar_frame, 7);
    sparseIntArray.put(R.id.call_status_container, 8);
  }
  
  public VoipConfCallRowBinding(DataBindingComponent bindingComponent, View root, Chronometer chronometer, ConfCallRowHolder callHolder, RelativeLayout relativeLayout, ImageView imageView, FrameLayout frameLayout, CircleImageView circleImageView, LinearLayout linearLayout, TextView textView1, TextView textView2) {
    super(bindingComponent, root, chronometer, callHolder, relativeLayout, imageView, frameLayout, circleImageView, linearLayout, textView1, textView2);
  }

	public final void executeBindings() {

		long dirtyFlags;
		Drawable qualityDrawable;
		String duration;
		int statusVisibility;
		int timerVisibility;
		int qualityVisibility;
		float bottomMargin;
		String status;
		// Snapshot and clear under the lock, so bits set by a setter while binding runs stay for
		// the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		CallController controller = super.callController;
		CallController.CallQualityIndicator indicator = super.qualityIndicator;
		Call call = super.call;
		status = null;
		bottomMargin = 0.0F;
		// Mask 29 covers every input except the callHolder bit. Without it nothing is derived, and
		// all later flag-gated view updates are skipped as well, since their masks are subsets of
		// 29.
		if ((dirtyFlags & 29L) != 0L) {
			qualityDrawable = null;
			// The drawable is computed only for indicator, controller or full changes with a
			// non-null controller. Otherwise it stays null, and when mask 21 is set that null is
			// written to the badge.
			if ((dirtyFlags & 21L) != 0L && controller != null) {
				qualityDrawable = CallController.getQualityDrawable(this.root.getContext(), indicator);
			}

			long callDirtyFlags = dirtyFlags & 25L;
			if (callDirtyFlags != 0L) {
				boolean showTimer;
				boolean singleInactiveCall;
				boolean ringing;
				// With no controller, every call-derived value falls back to null or false, which
				// hides the timer and status and selects the non-single avatar margin.
				if (controller != null) {
					showTimer = CallController.shouldShowTimer(call);
					status = CallController.getStatusText(call, this.root.getContext());
					// Only call in the list and not the active one
					singleInactiveCall = VoipCallsController.getInstance().getSortedCalls().size() <= 1
							&& !VoipCallsController.getInstance().isCallActive(call);
					// durationText receives the controller's remote identity for the call.
					duration = controller.getRemoteIdentity(call);
					ringing = CallController.isRinging(call);
				} else {
					status = null;
					duration = null;
					singleInactiveCall = false;
					showTimer = false;
					ringing = false;
				}

				if (callDirtyFlags != 0L) {
					if (showTimer) {
						dirtyFlags |= 64L;
					} else {
						dirtyFlags |= 32L;
					}
				}

				if ((dirtyFlags & 25L) != 0L) {
					if (singleInactiveCall) {
						dirtyFlags |= 4096L;
					} else {
						dirtyFlags |= 2048L;
					}
				}

				if ((dirtyFlags & 25L) != 0L) {
					if (ringing) {
						dirtyFlags |= 256L;
					} else {
						dirtyFlags |= 128L;
					}
				}

				// 0 and 8 are View.VISIBLE and View.GONE; the timer shows only when
				// shouldShowTimer is true.
				if (showTimer) {
					timerVisibility = 0;
				} else {
					timerVisibility = 8;
				}

				// The avatar bottom margin comes from resources in pixels; a lone call that is not
				// active uses call_avatar_margin_single.
				if (singleInactiveCall) {
					bottomMargin = this.avatarImage.getResources().getDimension(R.dimen.call_avatar_margin_single);
				} else {
					bottomMargin = this.avatarImage.getResources().getDimension(R.dimen.call_avatar_margin);
				}

				if (ringing) {
					statusVisibility = 0;
				} else {
					statusVisibility = 8;
				}

			} else {
				status = null;
				duration = null;
				statusVisibility = 0;
				timerVisibility = 0;
			}

			// The badge shows only for a non-null controller, a call in the Connected state that
			// is not ringing, and a non-null indicator; this is evaluated on every 29-mask change.
			boolean showQuality;
			if (controller != null
					&& VoipCallsController.getInstance().isInAnyState(call, new Call.CallStates[] { Call.CallStates.Connected })
					&& !CallController.isRinging(call)
					&& indicator != null) {
				showQuality = true;
			} else {
				showQuality = false;
			}

			if ((dirtyFlags & 29L) != 0L) {
				if (showQuality) {
					dirtyFlags |= 1024L;
				} else {
					dirtyFlags |= 512L;
				}
			}

			if (showQuality) {
				qualityVisibility = 0;
			} else {
				qualityVisibility = 8;
			}
		} else {
			duration = null;
			qualityDrawable = null;
			timerVisibility = 0;
			qualityVisibility = 0;
			statusVisibility = 0;
		}

		// Example: setCall sets bit 8, and 8 & 25 is non-zero, so timer, avatar margin, status and
		// identity text are updated. Because 8 & 21 is zero, the badge image is left as it is.
		if ((dirtyFlags & 25L) != 0L) {
			this.timerView.setVisibility(timerVisibility);
			// Assumes the avatar's layout params are MarginLayoutParams; the float dimension is
			// truncated, so 12.7 becomes 12.
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.avatarImage.getLayoutParams();
			layoutParams.bottomMargin = (int)bottomMargin;
			this.avatarImage.setLayoutParams(layoutParams);
			TextBindingAdapter.setText(this.statusText, status);
			this.statusText.setVisibility(statusVisibility);
			TextBindingAdapter.setText(this.durationText, duration);
		}

		// Controller or full changes require callHolder to be non-null and throw
		// NullPointerException otherwise.
		if ((dirtyFlags & 17L) != 0L) {
			Objects.requireNonNull(this.callHolder);
		}

		if ((dirtyFlags & 21L) != 0L) {
			this.qualityBadge.setImageDrawable(qualityDrawable);
		}

		if ((dirtyFlags & 29L) != 0L) {
			this.qualityBadge.setVisibility(qualityVisibility);
		}

		// The included binding is executed on every pass, whatever the dirty bits.
		this.callHolder.executePendingBindings();
	}

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit, or if the included callHolder binding has pending
    // work.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    } 
    if (this.callHolder.hasPendingBindings())
      return true;
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    // Replaces all bits with 16, which every mask in executeBindings includes, so the next pass
    // recomputes everything; the included binding is invalidated too.
    synchronized (this) {
      this.mDirtyFlags = 16L;
    } 
    this.callHolder.invalidateAll();
    requestRebind();
  }
  
  /**
   * localFieldId 0 is the controller slot registered in setCallController, and its field id 0
   * marks bit 1. localFieldId 1 with field id 0 marks bit 2. Any other combination returns false
   * and records no change.
   */
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      ConfCallRowHolder confCallRowHolder = (ConfCallRowHolder)object;
      if (fieldId == 0)
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          return true;
        }  
      return false;
    } 
    CallController controller = (CallController)object;
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  public final void setCallController(CallController controller) {
    // Registering slot 0 lets change notifications from the controller reach onFieldChange. The
    // other setters register nothing, so for them only passing a new value triggers a rebind.
    updateRegistration(0, controller);
    this.callController = controller;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  
  @Override
  public final void setQualityIndicator(CallController.CallQualityIndicator qualityIndicator) {
    this.qualityIndicator = qualityIndicator;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  
  @Override
  public final void setCall(Call call) {
    this.call = call;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  
}
