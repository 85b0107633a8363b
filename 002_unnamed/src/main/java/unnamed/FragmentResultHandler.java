/*
 * Holds one target object and a kind number, and acts as a callback for many interface types, with
 * each method casting the target to the type it expects. apply chooses a file-filter call or a
 * writer call by kind, and onFragmentResult routes fragment results to an event, presence or
 * schedule fragment by kind. resolve, execute, map and transform ignore kind and delegate straight
 * to the target. The kind given at construction must match both the target's class and the method
 * that ends up being called, or the casts throw ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.IllegalActivityIdException;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.RecurrenceRangeType;
import com.evrizo.mobile.android.ui.fragments.PresenceFragmentNew;
import com.evrizo.mobile.android.ui.fragments.PresenceStatusController;
import com.evrizo.mobile.android.ui.fragments.SchedulePresenceFragment;

import java.io.RandomAccessFile;

import org.apache.commons.io.filefilter.MagicNumberFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.UncheckedFilterWriter;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService;

public final class FragmentResultHandler implements Factory2, EventSubscriber, FragmentResults.ResultListener, IOFunction, ErrorHandler, Mapper, DoubleFunctions.DoubleTransform {
    /**
     * Picks the branch: apply only treats 3 specially, and onFragmentResult treats 1 and 4
     * specially; every other value falls through to the default branches.
     */
    public final int kind;
    public final Object target;

    public FragmentResultHandler(Object target2, int i) {
        this.kind = i;
        this.target = target2;
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        Object target2 = this.target;
        // With kind 3 the input is a RandomAccessFile checked through the MagicNumberFileFilter
        // target; with any other kind it is text passed to the UncheckedFilterWriter target.
        switch (i) {
            case 3:
                RandomAccessFile randomAccessFile = (RandomAccessFile) obj;
                return MagicNumberFileFilter.a((MagicNumberFileFilter) target2, randomAccessFile);
            default:
                return UncheckedFilterWriter.m((UncheckedFilterWriter) target2, (CharSequence) obj);
        }
    }

    @Override
    public Object resolve(ServiceLocator serviceLocator) {
        // Returns the held target unchanged and never consults the locator.
        return this.target;
    }

    public Object execute() {
        // Assumes the target is a ResultSource and returns its result.
        return ((ResultSource) this.target).getResult();
    }

    public void onFragmentResult(Bundle bundle, String str) {
        switch (this.kind) {
            case 1: {
                EventFragment eventFragment = (EventFragment) this.target;
                // Only the repeat request key is handled; results under any other key are dropped.
                if (str.equals("repeat_req_code")) {
                    Event event = (Event) bundle.getParcelable("event_object");
                    // The range type picks how the repeat rule is updated, either from an end date
                    // or from an occurrence count; a null event or any other type leaves the rule
                    // as it is but still reaches the binding below.
                    if (event != null && event.getRecurrenceRangeType() == RecurrenceRangeType.END_DATE) {
                        eventFragment.repeatRule.applyEndDate(event);
                    } else if (event != null && event.getRecurrenceRangeType() == RecurrenceRangeType.NUMBERED) {
                        eventFragment.repeatRule.applyOccurrenceCount(event);
                    }
                    // The binding gets the event and is refreshed, and the summary text is rebuilt
                    // from the rule, all before onRepeatChanged is notified.
                    eventFragment.repeatBinding.setEvent(event);
                    ((ViewBinder) eventFragment.repeatBinding).refresh();
                    eventFragment.repeatBinding.repeatSummary.setText(eventFragment.repeatRule.getDescription());
                    eventFragment.onRepeatChanged();
                    return;
                }
                return;
            }
            case 4: {
                String format;
                boolean customRequest;
                PresenceFragmentNew presenceFragment = (PresenceFragmentNew) this.target;
                StringBuilder whatIsTriggered = MultiFunction.concatThree("Result Listener is triggered and the key is ", str, " & result is ");
                // Logs at level 3 the result key and the bundle contents before any filtering.
                AppLogger.log(3, "PresenceFragmentNew", whatIsTriggered.append(AppUtils.bundleToString(bundle)).toString());
                // Needs the custom scenario key and an existing status controller; otherwise
                // nothing happens beyond the log line.
                if (str.equals("custom_activity_scenario_req_key") && presenceFragment.statusController != null) {
                    PresenceStatusController controller = presenceFragment.statusController;
                    String string = bundle.getString("selected_option", null);
                    // A missing or empty selected_option ends handling here.
                    if (!TextUtils.isEmpty(string)) {
                        // The activity id comes from the bundle first, then from the controller's
                        // selected activity, else it is null; a null id later skips every
                        // updatePresence call.
                        if (bundle.containsKey("activity_id")) {
                            format = bundle.getString("activity_id");
                        } else {
                            if (controller.getSelectedActivity() != null) {
                                format = controller.getSelectedActivity().getId();
                            } else {
                                format = null;
                            }
                        }
                        if (bundle.containsKey("availability")) {
                            customRequest = bundle.getBoolean("availability");
                        } else if (format != null) {
                            // Fall back to the configured availability of the chosen activity
                            try {
                                // Creates the shared config manager on first use.
                                if (UserConfigManager.instance == null) {
                                    UserConfigManager.instance = new UserConfigManager();
                                }
                                UserConfigManager manager = UserConfigManager.instance;
                                customRequest = manager.getActivityConfig(format).isAvailable();
                            } catch (IllegalActivityIdException unused) {
                                // An unknown activity id abandons the whole result, so presence is
                                // not updated.
                                return;
                            }
                        } else {
                            // With no availability flag and no activity id, availability defaults
                            // to true.
                            customRequest = true;
                        }
                        // The diversion option defaults to 0 when the bundle lacks it.
                        int i = 0;
                        if (bundle.containsKey("diversion_option")) {
                            i = bundle.getInt("diversion_option");
                        }
                        boolean noDiversion = false;
                        // Option 0 clears the pending value and sets noDiversion; 1 sets it to an
                        // empty string; 2 uses the diversion number if present, else null; any
                        // other value leaves pendingActivity untouched.
                        if (i == 0) {
                            noDiversion = true;
                            controller.pendingActivity = null;
                        } else if (i == 1) {
                            controller.pendingActivity = "";
                        } else if (i == 2) {
                            if (bundle.containsKey("diversion_number")) {
                                controller.pendingActivity = bundle.getString("diversion_number");
                            } else {
                                controller.pendingActivity = null;
                            }
                        }
                        // Each option sets a different flag in updatePresence: until_next sets the
                        // fourth argument, never sets the fifth, and set_end_time passes the
                        // expiry-changed flag as the third argument. An unknown option does
                        // nothing.
                        switch (string) {
                            case "until_next":
                                if (format != null) {
                                    controller.updatePresence((AppCompatActivity) controller.currentFragment.getActivity(), format, false, true, false, null, customRequest, noDiversion);
                                    return;
                                }
                                return;
                            case "set_end_time":
                                // The expiry time is read only when the flag says it changed, so
                                // an unchanged time is passed as null.
                                boolean expiryChanged = bundle.getBoolean("expiry_time_changed", false);
                                String expiryTime;
                                if (expiryChanged) {
                                    expiryTime = bundle.getString("expiry_time", null);
                                } else {
                                    expiryTime = null;
                                }
                                if (format != null) {
                                    controller.updatePresence((AppCompatActivity) controller.currentFragment.getActivity(), format, expiryChanged, false, false, expiryTime, customRequest, noDiversion);
                                    return;
                                }
                                return;
                            case "never":
                                if (format != null) {
                                    controller.updatePresence((AppCompatActivity) controller.currentFragment.getActivity(), format, false, false, true, null, customRequest, noDiversion);
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                }
                return;
            }
            default: {
                SchedulePresenceFragment scheduleFragment = (SchedulePresenceFragment) this.target;
                // Deletes the presence named by the bundle's id and start date; other keys are
                // ignored.
                if (str.equals("delete_presence_event_req_key")) {
                    scheduleFragment.deletePresence(bundle.getString("PresenceId"), bundle.getString("StartDate"));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public Object map(Object o) {
        // Ignores kind; expects the target to be a DefaultThreadsLocalService and the input to be
        // a TimelineEventEntity.
        return DefaultThreadsLocalService.h((DefaultThreadsLocalService) target, (TimelineEventEntity) o);
    }

    @Override
    public double transform(double x) {
        // Ignores kind and evaluates the target curve at x.
        return Interpolators.evaluate((Curve) target, (double) x);
    }
}
