/*
 * Drives the presence-status picker: it sends a chosen activity and end time, shows progress, and
 * reacts to the outcome. updatePresence builds an INTENT_UPDATE_PRESENCE intent for
 * PersonalPresenceManager and shows the progress bar. stateReceiver hides the bar again when a
 * broadcast carrying "state" arrives. On 257 it either runs a queued activity diversion request,
 * handled by PresenceSubscriber or PresenceResetSubscriber, or tells the host fragment the
 * presence changed. On 258 with an invalid-activity reason it asks for fresh user config and
 * refreshes the presence fragment a second later. StatusSpinnerAdapter draws the activities, using
 * the shared isAvailable and timedUntil fields for the collapsed row.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.PersonalPresenceManager;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

import unnamed.CallerIdViewController;
import unnamed.IntentBuilder;
import unnamed.ActivityDiversionRequest;
import unnamed.PresenceSettingsFragment;
import unnamed.RxSchedulers;
import unnamed.RxSchedulers2;
import unnamed.UserActivityModel;

public final class PresenceStatusController {
    /**
     * Host given at construction; state 257 with nothing queued casts it to PresenceFragmentNew,
     * so it must be one for that path.
     */
    public final PresenceHost presenceSource;
    public final FragmentManager fragmentManager;
    public Spinner statusSpinner;
    /**
     * Fragment whose activity starts the update intent and which the delayed refresh after state
     * 258 targets; it must be set before updatePresence is called.
     */
    public Fragment currentFragment = null;
    public PresenceSettingsFragment settingsFragment;
    /**
     * Optional: every use here checks it for null, so a controller without a bar still works.
     */
    public ProgressBar progressBar;
    public boolean updatesEnabled = true;
    /**
     * End time shown in the collapsed spinner row; empty or "never" hides the time, and any other
     * value is parsed as a UTC timestamp.
     */
    public String timedUntil = "";
    /**
     * Chooses the collapsed row's icon, a check mark when true and a block icon otherwise,
     * regardless of what the selected item says.
     */
    public boolean isAvailable = false;
    public UserActivityModel selectedActivity = null;
    /** The end-time dialog while it is shown, with what it starts from. */
    public DialogFragment endTimeDialog;
    public String expiryTime;
    public boolean availability = true;
    /**
     * Activity to divert to once the next update succeeds: null means nothing is queued, and an
     * empty string queues a reset that sends a null activity.
     */
    public String pendingActivity = null;

    public PresenceStatusController(PresenceHost presenceSource, FragmentManager fragmentManager) {
        this.presenceSource = presenceSource;
        this.fragmentManager = fragmentManager;
    }

    /** Hide progress bar with null-safe check */
    public static void hideProgress(PresenceStatusController controller) {
        if (controller.progressBar != null) {
            controller.progressBar.setVisibility(View.GONE);
        }
    }

    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a state extra are ignored; every state other than 257 ends by
            // hiding the progress bar.
            if (intent.hasExtra("state")) {
                int newState = intent.getIntExtra("state", -1);
                // 257 and 258 report the result of a presence update
                switch (newState) {
                    case 257:
                        hideProgress(PresenceStatusController.this);
                        if (pendingActivity != null) {
                            String pendingActivityLoc = pendingActivity;
                            // A non-empty activity is diverted to and handled by
                            // PresenceSubscriber, while an empty one sends null and is handled by
                            // PresenceResetSubscriber. Either way the request runs on the IO
                            // scheduler, delivers on the RxSchedulers2 scheduler, and the progress
                            // bar is shown again.
                            if (!TextUtils.isEmpty(pendingActivityLoc)) {
                                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                                new ObservableCreate<>(new ActivityDiversionRequest(pendingActivityLoc))
                                        .subscribeOn(RxSchedulers.ioScheduler)
                                        .observeOn(RxSchedulers2.getScheduler())
                                        .subscribe(new PresenceSubscriber(PresenceStatusController.this));
                            } else {
                                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                                new ObservableCreate<>(new ActivityDiversionRequest(null))
                                        .subscribeOn(RxSchedulers.ioScheduler)
                                        .observeOn(RxSchedulers2.getScheduler())
                                        .subscribe(new PresenceResetSubscriber(PresenceStatusController.this));
                            }
                            // Cleared after one use, so a later 257 broadcast falls through to the
                            // host callback instead of repeating the diversion.
                            pendingActivity = null;
                            return;
                        }
                        ((PresenceFragmentNew) presenceSource).onPresenceUpdated();
                        return;
                    case 258:
                        hideProgress(PresenceStatusController.this);
                        // Only the extra named "reson" is read, and only the reason
                        // contact.presence.invalid.activity, in any letter case, triggers the
                        // config refresh.
                        if (intent.hasExtra("reson")) {
                            String reason = intent.getStringExtra("reson");
                            if (!TextUtils.isEmpty(reason)
                                    && reason.equalsIgnoreCase("contact.presence.invalid.activity")) {
                                if (UserConfigManager.instance == null) {
                                    UserConfigManager.instance = new UserConfigManager();
                                }
                                UserConfigManager.instance.requestUpdate();
                                // The runnable checks currentFragment when it runs 1000 ms later,
                                // not now, so if another kind of fragment is current by then
                                // nothing is refreshed.
                                EvrizoApplication.Companion.postDelayed(
                                        new Runnable() {
                                            @Override
                                            public final void run() {
                                                if (currentFragment instanceof PresenceFragmentNew) {
                                                    PresenceFragmentNew fragment = (PresenceFragmentNew) currentFragment;
                                                    fragment.refreshContent();
                                                    CallerIdViewController callerIdViewController = fragment.callerIdViewController;
                                                    if (callerIdViewController != null) {
                                                        callerIdViewController.loadCallerIds();
                                                    }
                                                }
                                            }
                                        },
                                        1000);
                            }
                            break;
                        }
                        break;
                }
                // Reached after 258 and after any other state; after 258 the bar is already
                // hidden, so hiding it again changes nothing.
                hideProgress(PresenceStatusController.this);
            }
        }
    };

    /**
     * Returns the spinner's selected activity, or null when the spinner is not set up yet or holds
     * no items.
     */
    public final UserActivityModel getSelected() {
        if (statusSpinner != null && statusSpinner.getCount() > 0) {
            return (UserActivityModel) statusSpinner.getSelectedItem();
        }
        return null;
    }

    public final class StatusSpinnerAdapter extends ArrayAdapter<UserActivityModel> {
        /**
         * The given list is copied into a LinkedList before adding, so the adapter holds its own
         * items; the base row layout named here is bypassed because both row methods inflate their
         * own layout.
         */
        public StatusSpinnerAdapter(final FragmentActivity fragmentActivity, final ArrayList list) {
            super(fragmentActivity, android.R.layout.simple_spinner_item);
            this.addAll(new LinkedList(list));
        }

        @Override
        public final View getDropDownView(final int position, final View view, final ViewGroup viewGroup) {
            final UserActivityModel userActivityModel = this.getItem(position);
            View inflate = view;
            // A row is inflated when none is recycled, and always for the NO_ACTIVITY_SET
            // placeholder, so the placeholder never reuses a recycled row whose status icon a real
            // activity may have made visible.
            if (userActivityModel != null
                    && (view == null || "NO_ACTIVITY_SET".equals(userActivityModel.getActivityId()))) {
                inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.presence_status_spinner_normal_item, (ViewGroup)null);
            }
            if (userActivityModel != null) {
                ((TextView)inflate.findViewById(R.id.actname)).setText((CharSequence)userActivityModel.getDisplayName());
            }
            // Only real activities get a status icon: a check when the activity is available, a
            // block icon otherwise.
            if (userActivityModel != null && !"NO_ACTIVITY_SET".equals(userActivityModel.getActivityId())) {
                final CircleImageView circleImageView = (CircleImageView)inflate.findViewById(R.id.status);
                circleImageView.setVisibility(View.VISIBLE);
                if (userActivityModel.isAvailable()) {
                    circleImageView.setImageResource(R.drawable.ic_baseline_check_circle_24);
                }
                else {
                    circleImageView.setImageResource(R.drawable.baseline_block_24);
                }
            }
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 10 dp in pixels, for example 20 px
            // at density 2.0; left, top and bottom get it and the right padding is kept.
            final int padding = (int)TypedValue.applyDimension(1, 10.0f, this.getContext().getResources().getDisplayMetrics());
            inflate.setPadding(padding, padding, inflate.getPaddingRight(), padding);
            return inflate;
        }

        @Override
        public final View getView(final int position, View inflate, final ViewGroup viewGroup) {
            if (inflate == null) {
                inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.presence_status_spinner_normal_item, (ViewGroup)null);
            }
            ((TextView)inflate.findViewById(R.id.actname)).setTextColor(this.getContext().getColor(R.color.text_base));
            ((TextView)inflate.findViewById(R.id.act_time)).setTextColor(this.getContext().getColor(R.color.text_base));
            final UserActivityModel userActivityModel = this.getItem(position);
            ((TextView)inflate.findViewById(R.id.actname)).setText((CharSequence)userActivityModel.getDisplayName());
            final CircleImageView circleImageView = (CircleImageView)inflate.findViewById(R.id.status);
            circleImageView.setVisibility(View.VISIBLE);
            if (PresenceStatusController.this.isAvailable) {
                circleImageView.setImageResource(R.drawable.ic_baseline_check_circle_24);
            }
            else {
                circleImageView.setImageResource(R.drawable.baseline_block_24);
            }
            // A set end time shows the formatted return time and fades the underlay in over 150
            // ms; without one the underlay gets a 150 ms fade-out and is hidden.
            if (!"never".equals(PresenceStatusController.this.timedUntil) && !TextUtils.isEmpty(PresenceStatusController.this.timedUntil)) {
                final TextView textView = (TextView)inflate.findViewById(R.id.act_time);
                ((View)textView).setVisibility(View.VISIBLE);
                final Date returnDate = AppUtils.parseUtcTimestamp(PresenceStatusController.this.timedUntil);
                final Context applicationContext = EvrizoApplication.Companion.getAppContext();
                textView.setText((CharSequence)AppUtils.formatChatTimestamp(returnDate, applicationContext));
                final View underlay = inflate.findViewById(R.id.underlay);
                final Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setInterpolator(new DecelerateInterpolator());
                fadeIn.setDuration(150L);
                underlay.setAnimation(fadeIn);
                inflate.findViewById(R.id.underlay).setVisibility(View.VISIBLE);
                return inflate;
            }
            final View underlay = inflate.findViewById(R.id.underlay);
            final Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setInterpolator(new DecelerateInterpolator());
            fadeOut.setDuration(150L);
            underlay.setAnimation(fadeOut);
            inflate.findViewById(R.id.underlay).setVisibility(View.GONE);
            return inflate;
        }
    }

    /**
     * Sends a presence change for selectedActivity; a null or empty activity does nothing, and
     * with no usable network a toast is shown and nothing is sent.
     */
    public final void updatePresence(final AppCompatActivity appCompatActivity, final String selectedActivity, final boolean timedUntilDate, final boolean untilNextWorkingDay, final boolean untilFurtherNotice, final String toDateStr, final boolean isAvailable, final boolean forcePremapped) {
        if (!TextUtils.isEmpty(selectedActivity)) {
            if (!AppUtils.isNetworkUsable(appCompatActivity)) {
                EvrizoAlertsManager.getInstance().showToast(1, appCompatActivity.getString(R.string.offline_title));
                return;
            }
            final String packageName = appCompatActivity.getPackageName();
            // toDateStr is used when timedUntilDate is set, else "nextworkingday" when
            // untilNextWorkingDay is set, else "never"; untilFurtherNotice alone keeps "never".
            // For example false, true, true gives "nextworkingday".
            String timed = "never";
            if (timedUntilDate || untilNextWorkingDay || untilFurtherNotice) {
                if (timedUntilDate) {
                    timed = toDateStr;
                }
                else if (untilNextWorkingDay) {
                    timed = "nextworkingday";
                }
                // Both branches send the same extras to PersonalPresenceManager, limited to this
                // app's package, and show the progress bar, which stateReceiver hides when the
                // result broadcast arrives.
                final Intent putExtra = IntentBuilder
                        .create(this.currentFragment.getActivity(), MainFragmentActivity.class)
                        .intent
                        .setAction("INTENT_UPDATE_PRESENCE")
                        .putExtra("set_act", selectedActivity)
                        .putExtra("set_availability", isAvailable)
                        .putExtra("set_timed", timed)
                        .putExtra("forcePremappedDiversion", forcePremapped)
                        .setPackage(packageName);
                PersonalPresenceManager.getInstance().buildPresenceFromIntent(putExtra);
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.VISIBLE);
                }
            }
            else {
                final Intent putExtra2 = IntentBuilder.create(this.currentFragment.getActivity(), MainFragmentActivity.class).intent.setAction("INTENT_UPDATE_PRESENCE").putExtra("set_act", selectedActivity).putExtra("set_timed", "never").putExtra("set_availability", isAvailable).putExtra("forcePremappedDiversion", forcePremapped).setPackage(packageName);
                PersonalPresenceManager.getInstance().buildPresenceFromIntent(putExtra2);
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Marker type for the presence source with no methods, so the receiver casts it to
     * PresenceFragmentNew to call it.
     */
    public interface PresenceHost {
    }
}
