/*
 * Drives a floating overlay for one call. updateViews fills a name view, an avatar and a
 * chronometer from the call's state. onTouch lets the user drag dragView, storing its window
 * position relative to anchorView's screen position. onClick opens the mid-call screen, and
 * removeOverlayViews detaches both overlay views. The view fields must be assigned before
 * updateViews or onTouch is used: updateViews uses them without null checks, while onTouch does
 * nothing until dragView and anchorView are both set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.NotificationHandler;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class FloatingCallWidget implements View.OnTouchListener, View.OnClickListener
{
    public final EvrizoApplication appContext;
    public Call call;
    /**
     * Time of the last touch-down in milliseconds; reset to 0 on touch-up.
     */
    public long downTime;
    /**
     * Screen position of dragView at touch-down; a move counts as a drag only once it differs from
     * this position by at least a pixel.
     */
    public int downX;
    public int downY;
    /**
     * Set once a move has repositioned the view and reset on each touch-down, so touch-up can tell
     * a drag from a tap.
     */
    public boolean dragged;
    public View dragView;
    public Chronometer durationChronometer;
    public View anchorView;
    public ImageView avatarView;
    /**
     * Last position of dragView relative to anchorView; stays -1 until the first drag.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Used by getDisplayName only when the call's own name is empty or is just the remote number.
     */
    public String overrideName;
    public TextView nameView;

    public FloatingCallWidget() {
        this.offsetX = -1;
        this.offsetY = -1;
        this.downTime = 0L;
        this.appContext = EvrizoApplication.Companion.getInstance();
    }

    /**
     * Example: the computed name is "5551234", which equals the remote display number, and
     * overrideName is "Alice", so "Alice" is returned. With a null call the override is never
     * used.
     */
    public final String getDisplayName() {
        final String callDisplayName = VoipCallsController.getInstance().getCallDisplayName(this.call);
        if (this.call != null && !TextUtils.isEmpty((CharSequence)this.overrideName) && (TextUtils.isEmpty((CharSequence)callDisplayName) || TextUtils.equals((CharSequence)callDisplayName, (CharSequence)this.call.getRemotePartyDisplayNumber()))) {
            return this.overrideName;
        }
        return callDisplayName;
    }

    public final void updateViews() {
        // With no call nothing is updated, and the views keep their previous contents.
        if (this.call != null) {
            this.nameView.setText((CharSequence)this.getDisplayName());
            final Bitmap avatar = NotificationHandler.getCachedAvatar(this.call.getUniqueId());
            if (avatar != null) {
                this.avatarView.setImageBitmap(avatar);
            }
            else {
                // With no cached avatar, the placeholder is built from the same display name shown
                // in nameView.
                BitmapUtils.setPlaceholderAvatar(this.avatarView, this.getDisplayName());
            }
            // Calls that are initiating, on hold or being transferred show a status text instead
            // of a running timer. The chronometer is stopped first so a tick listener set earlier
            // cannot overwrite that text.
            if (VoipCallsController.isCallInitiating(this.call) || this.call.getCallState() == Call.CallStates.OnHold || this.call.getCallState() == Call.CallStates.BlindTransferring || this.call.getCallState() == Call.CallStates.Transferring) {
                this.durationChronometer.stop();
                final String statusText = EvrizoApplication.Companion.getInstance().getEngineManager().describeCallState(this.call);
                this.durationChronometer.setText((CharSequence)statusText);
                return;
            }
            if (VoipCallsController.isCallActive(this.call)) {
                // The listener formats the call's own duration, in seconds, instead of the
                // chronometer's elapsed count, so the shown time matches the engine even if the
                // widget was attached mid-call.
                this.durationChronometer.setOnChronometerTickListener((Chronometer.OnChronometerTickListener)new Chronometer.OnChronometerTickListener() {
                    public final void onChronometerTick(final Chronometer chronometer) {
                        if (FloatingCallWidget.this.call != null) {
                            final long duration = FloatingCallWidget.this.call.getDuration();
                            String pattern;
                            // Example: 3725 s formats as "1:02:05" with the hour pattern, while
                            // 125 s formats as "02:05".
                            if (duration >= 3600L) {
                                pattern = "H:mm:ss";
                            }
                            else {
                                pattern = "mm:ss";
                            }
                            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                            // The seconds are formatted as an instant after the epoch, so UTC
                            // keeps the local time zone offset from being added to the elapsed
                            // time.
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
                            chronometer.setText((CharSequence)simpleDateFormat.format(1000L * duration));
                        }
                    }
                });
                this.durationChronometer.start();
            }
            else {
                // Any other state, such as an ended call, freezes the timer and shows "..."
                // instead.
                this.durationChronometer.stop();
                this.durationChronometer.setText((CharSequence)"...");
            }
        }
    }

    /**
     * Each view is removed at most once because its field is cleared right after removal; if the
     * window service is unavailable, nothing is removed.
     */
    public final void removeOverlayViews() {
        final WindowManager windowManager = (WindowManager)this.appContext.getSystemService("window");
        if (windowManager != null) {
            final View dragView = this.dragView;
            if (dragView != null) {
                windowManager.removeView(dragView);
                this.dragView = null;
            }
            final View anchorView = this.anchorView;
            if (anchorView != null) {
                windowManager.removeView(anchorView);
                this.anchorView = null;
            }
        }
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (this.dragView != null && this.anchorView != null) {
            // Action 0 is ACTION_DOWN. The gap between the view's corner and the finger is stored
            // so that later moves keep the finger at the same spot on the view.
            if (motionEvent.getAction() == 0) {
                final float rawX = motionEvent.getRawX();
                final float rawY = motionEvent.getRawY();
                this.dragged = false;
                final int[] array = { 0, 0 };
                this.dragView.getLocationOnScreen(array);
                this.downX = array[0];
                this.downY = array[1];
                this.touchOffsetX = array[0] - rawX;
                this.touchOffsetY = array[1] - rawY;
                this.downTime = System.currentTimeMillis();
            }
            else if (motionEvent.getAction() == 2) {
                final int[] array2 = { 0, 0 };
                this.anchorView.getLocationOnScreen(array2);
                final float rawX2 = motionEvent.getRawX();
                final float rawY2 = motionEvent.getRawY();
                final WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)this.dragView.getLayoutParams();
                // Example: the view is at x 100 and the finger goes down at x 130, so the offset
                // is -30; when the finger moves to 180, newX is 150.
                final int newX = (int)(this.touchOffsetX + rawX2);
                final int newY = (int)(this.touchOffsetY + rawY2);
                // A move that has not yet shifted the view by a whole pixel is ignored; once
                // dragging has started, even tiny moves are applied.
                if (Math.abs(newX - this.downX) < 1 && Math.abs(newY - this.downY) < 1 && !this.dragged) {
                    return false;
                }
                // The window position is kept relative to the anchor's screen position. Example:
                // anchor at y 50 and newY 300 gives y 250.
                final int offsetX = newX - array2[0];
                this.offsetX = offsetX;
                final int offsetY = newY - array2[1];
                this.offsetY = offsetY;
                layoutParams.x = offsetX;
                layoutParams.y = offsetY;
                final WindowManager windowManager2 = (WindowManager)this.appContext.getSystemService("window");
                if (windowManager2 != null) {
                    windowManager2.updateViewLayout(this.dragView, layoutParams);
                }
                this.dragged = true;
            }
            else if (motionEvent.getAction() == 1) {
                final long elapsed = System.currentTimeMillis() - this.downTime;
                this.downTime = 0L;
                // Touch-up is consumed only after a real drag lasting over 200 ms. A tap, or a
                // very quick drag, returns false so the click listener can still fire.
                if (this.dragged && elapsed > 200L) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onClick(final View view) {
        final Context appContext = this.appContext;
        final Intent intent = IntentBuilder.create(appContext, "com.evrizo.mobile.android.midcall").intent;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Offset from the finger to dragView's screen origin at touch-down, in pixels; usually
     * negative or zero.
     */
    public float touchOffsetX;

    public float touchOffsetY;
}
