/*
 * Drives the outbound caller ID row of a screen. A config flag decides whether the row shows, the
 * network state decides whether it can be tapped, and a fetch through CallerIdsManager fills in
 * the text. refreshVisibility and loadCallerIds both check the flag and the network first. The
 * fetch callbacks and the offline path then finish through updateCallerIdText and
 * setCallerIdEnabled. The views, progress bar and fragment are public fields set after
 * construction. The fragment must be set before either entry point runs, because both call
 * fragment.getActivity() without checking the fragment for null.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.CallerId;
import com.evrizo.mobile.android.CallerIdsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;

import java.util.ArrayList;

public final class CallerIdViewController {
    public final FragmentManager fragmentManager;
    public View callerIdView;
    public View outboundIdRow;
    /**
     * First entry from the latest successful fetch; while null, the text falls back to the
     * manager's current caller ID.
     */
    public CallerId selectedCallerId;
    public ProgressBar progressBar;
    public Fragment fragment;

    public CallerIdViewController(FragmentManager fragmentManager) {
        this.callerIdView = null;
        this.selectedCallerId = null;
        this.progressBar = null;
        this.fragment = null;
        this.fragmentManager = fragmentManager;
    }

    public final void refreshVisibility() {
        // Creates and publishes the shared MobileConfig when no instance exists yet, so the flag
        // lookup never runs on null.
        MobileConfig config = MobileConfig.instance;
        if (config == null) {
            config = new MobileConfig();
            MobileConfig.instance = config;
        }

        config.getClass();
        // The flag defaults to false, so a missing key hides the row.
        boolean enabled = config.getBoolean(MobileConfig.Keys.FeatureOutboundCallerId, false);
        View row;
        if (!enabled) {
            row = this.outboundIdRow;
            if (row != null) {
                // 8 is View.GONE, so the row takes no space while the feature is off.
                row.setVisibility(8);
            }

        } else {
            row = this.outboundIdRow;
            if (row != null) {
                row.setVisibility(android.view.View.VISIBLE);
            }

            // With no activity the network check is skipped and the row is treated as online; only
            // a network known to be unusable gives the offline state.
            if (this.fragment.getActivity() != null && !AppUtils.isNetworkUsable(this.fragment.getActivity())) {
                this.updateCallerIdText(true);
                this.setCallerIdEnabled(false);
            } else {
                this.updateCallerIdText(false);
                this.setCallerIdEnabled(true);
            }

        }
    }

    public final void loadCallerIds() {
        MobileConfig config = MobileConfig.instance;
        if (config == null) {
            config = new MobileConfig();
            MobileConfig.instance = config;
        }

        config.getClass();
        // Does nothing when the flag is off or the fragment has no activity; the row is then
        // neither enabled nor disabled here.
        if (config.getBoolean(MobileConfig.Keys.FeatureOutboundCallerId, false) && this.fragment.getActivity() != null) {
            if (AppUtils.isNetworkUsable(this.fragment.getActivity())) {
                this.setCallerIdEnabled(true);
                ProgressBar progress = this.progressBar;
                if (progress != null) {
                    progress.setVisibility(android.view.View.VISIBLE);
                }

                // The spinner made visible above is hidden again in both listener methods.
                CallerIdsManager manager = CallerIdsManager.getInstance();
                CallerIdsManager.CallerIdsListener listener = new CallerIdsManager.CallerIdsListener() {
                    @Override
                    public final void onFailure() {
                        CallerIdViewController controller = CallerIdViewController.this;
                        ProgressBar progress = controller.progressBar;
                        if (progress != null) {
                            progress.setVisibility(android.view.View.GONE);
                        }

                        // A failed fetch shows the offline styling, with the manager's current
                        // caller ID as the text when it has one.
                        controller.updateCallerIdText(true);
                    }

                    @Override
                    public final void onCallerIdsLoaded(ArrayList<CallerId> callerIds) {
                        CallerIdViewController controller = CallerIdViewController.this;
                        ProgressBar progress = controller.progressBar;
                        if (progress != null) {
                            progress.setVisibility(android.view.View.GONE);
                        }

                        // Null or empty results keep any earlier selection; otherwise the first
                        // entry wins, e.g. a list [A, B] selects A.
                        if (callerIds != null && callerIds.size() > 0) {
                            controller.selectedCallerId = callerIds.get(0);
                        }

                        controller.updateCallerIdText(false);
                    }
                };
                manager.fetchCallerIds(listener);
            } else {
                this.updateCallerIdText(true);
                this.setCallerIdEnabled(false);
            }

        }
    }

    /**
     * useCurrent true gives the offline look: the manager's current caller ID, or a load-failed
     * string when it has none, with an offline drawable on the left. false shows selectedCallerId,
     * falling back to the manager's current one, and clears the drawables. Both branches do
     * nothing while callerIdView is null.
     */
    public final void updateCallerIdText(boolean useCurrent) {
        View view = this.callerIdView;
        if (useCurrent) {
            if (view != null) {
                CallerId current = CallerIdsManager.getInstance().currentCallerId;
                TextView textView = (TextView)this.callerIdView.findViewById(R.id.outbound_caller_id_text);
                if (current != null) {
                    CallerIdsManager manager = CallerIdsManager.getInstance();
                    FragmentActivity activity = this.fragment.getActivity();
                    manager.getClass();
                    textView.setText(CallerIdsManager.getDisplayName(current, activity));
                } else {
                    textView.setText(R.string.callerid_load_failed);
                }

                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.caller_id_offline, 0, 0, 0);
                // Compound drawable padding is given in pixels.
                textView.setCompoundDrawablePadding(10);
            }
        } else if (view != null) {
            TextView textView = (TextView)view.findViewById(R.id.outbound_caller_id_text);
            CallerIdsManager manager = CallerIdsManager.getInstance();
            CallerId callerId = this.selectedCallerId;
            if (callerId == null) {
                callerId = CallerIdsManager.getInstance().currentCallerId;
            }

            FragmentActivity activity = this.fragment.getActivity();
            manager.getClass();
            textView.setText(CallerIdsManager.getDisplayName(callerId, activity));
            // Clears any offline icon left by an earlier offline update.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    /**
     * Disabling dims only the text, to half opacity, and stops the whole row from taking clicks;
     * it is a no-op while callerIdView is unset.
     */
    public final void setCallerIdEnabled(boolean enabled) {
        View view = this.callerIdView;
        if (view != null) {
            TextView textView = (TextView)view.findViewById(R.id.outbound_caller_id_text);
            if (enabled) {
                textView.setAlpha(1.0F);
                this.callerIdView.setClickable(true);
            } else {
                textView.setAlpha(0.5F);
                this.callerIdView.setClickable(false);
            }

        }
    }

}
