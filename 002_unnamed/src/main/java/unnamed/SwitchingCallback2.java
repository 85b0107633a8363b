/*
 * A single callback class that implements many listener interfaces and forwards each call to the
 * target it was built with, casting that target to the type the call needs. Only onResult and map
 * read kind. Every other method assumes the target matches its own interface, so an instance must
 * be built with a target that fits the interface it is called through, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.android.volley.Response;
import com.google.android.material.search.SearchView;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.ui.components.GroupedDropdown;
import com.evrizo.mobile.android.ui.fragments.ExternalNumberDetailsFragment;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.json.JSONObject;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService;
import org.gallarel.android.sdk.internal.session.room.timeline.LiveTimelineEvent;
import org.sqlite.core.CorePreparedStatement;
import org.sqlite.jdbc3.JDBC3Statement;

import java.util.Objects;

public final class SwitchingCallback2 implements EventSubscriber, GroupedDropdown.OnItemSelectedListener, JDBC3Statement.SQLCallable, ResultHub.Listener, Response.Listener, ViewInsetHelper.InsetsListener, IOFunction, SqliteConnectionConfig.Factory, SyncGuard.Section {

    /**
     * Chooses the branch in onResult (0, 5 or other) and in map (3 or other); the other methods
     * ignore it.
     */
    public final int kind;

    public final Object target;

    /**
     * The constructor takes the target first and the kind second, the reverse of the field order.
     */
    public SwitchingCallback2(Object callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    /**
     * The target must be a Context. A null callback throws NullPointerException before the name is
     * checked. A null or empty name is rejected through failIllegalArgument; otherwise the open
     * helper is built with both trailing flags true.
     */
    @Override
    public final SqliteConnectionConfig create(SqliteConnectionConfig.Configuration callbackParam) {
        Context context = (Context) target;
        String name = callbackParam.name;
        SqliteConnectionConfig.Callback callback = callbackParam.callback;
        Objects.requireNonNull(callback);

        // Can't create an instance with a null or empty name
        if (name == null || name.length() == 0) {
            MultiPurposeFunction.failIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }

        return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
    }

    @Override
    public final Object apply(Object l) {
        return UncheckedFilterReader.m((UncheckedFilterReader) target, (Long) l);
    }

    /**
     * Applies a diversion-mode choice to a ShortcutEditFragment target. Positions 0 and 1 lock the
     * input, ungroup the dropdown and allow confirm. Position 2 unlocks the input, groups it, and
     * allows confirm only if the current text is a valid phone number. Other positions only update
     * diversionMode.
     */
    @Override
    public final void onPositionChanged(int position) {
        ShortcutEditFragment fragment = (ShortcutEditFragment) target;
        fragment.diversionMode = position;

        if (position == 0) {
            fragment.diversionDropdown.setInputEnabled(false);
            fragment.diversionDropdown.setGrouped(false);
            fragment.setConfirmEnabled(true);
        } else if (position == 1) {
            fragment.diversionDropdown.setInputEnabled(false);
            fragment.diversionDropdown.setGrouped(false);
            fragment.setConfirmEnabled(true);
        } else if (position == 2) {
            fragment.diversionDropdown.setInputEnabled(true);
            fragment.diversionDropdown.setGrouped(true);
            String phone = fragment.diversionDropdown.getInputText();
            fragment.setConfirmEnabled(AppUtils.isValidPhoneNumber(phone));
        }
    }

    /**
     * Pads the search view's inner view by the system-bar left and right insets; top and bottom
     * keep their initial values, and the insets are returned as received. In right-to-left layouts
     * the initial start and end swap sides. For example, with start 16, end 8 and a left inset of
     * 24, the left padding becomes 8 + 24 = 32 and the right padding 16 plus the right inset.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewInsetHelper.Padding initialPadding) {
        SearchView searchView = (SearchView) target;
        View view2 = searchView.n;
        boolean isRtl = ViewInsetHelper.isLayoutRtl(view2);
        int startPadding = isRtl ? initialPadding.end : initialPadding.start;
        int endPadding = isRtl ? initialPadding.start : initialPadding.end;
        SideInsets systemBarInsets = insets.a.i(647);
        view2.setPadding(startPadding + systemBarInsets.left, initialPadding.top,
                endPadding + systemBarInsets.right, initialPadding.bottom);
        return insets;
    }

    /**
     * s must not be null. Kind 0 copies contact_number into a CallDiversionEditFragment's number
     * input for secondary_contact_code. Kind 5 pops an ExternalNumberDetailsFragment activity's
     * back stack for edit_private_contact_code. Other kinds pass the request key and bundle to a
     * ComposeLambda3 target.
     */
    @Override
    public void onResult(Bundle bundle, final String s) {
        switch (this.kind)
        {
            case 0:
                final CallDiversionEditFragment fragment = (CallDiversionEditFragment) target;
                if (s.equals("secondary_contact_code")) {
                    String contactNumber = bundle.getString("contact_number");
                    if (contactNumber != null) {
                        CallDiversionBinding binding = fragment.binding;
                        // getClass serves only as a null check on the binding.
                        binding.getClass();
                        binding.numberInput.setText(contactNumber);
                    }
                }
                break;
            case 5:
                final ExternalNumberDetailsFragment fragment2 = (ExternalNumberDetailsFragment) target;
                if (s.equals("edit_private_contact_code")) {
                    FragmentManager fm = fragment2.requireActivity().getSupportFragmentManager();
                    Objects.requireNonNull(fm);
                    // Queues a pop of the top back-stack entry (no name, id -1, flags 0), the same
                    // action popBackStack() queues.
                    fm.enqueueAction(new FragmentManager.PopBackStackState(fm, null, -1, 0), false);
                }
                break;
            default:
                ((ComposeLambda3) this.target).invoke((Object)s, bundle);
                break;
        }
    }

    /**
     * Kind 3 passes the timeline entity to the threads service target's helper; any other kind
     * passes it to the live timeline event target's helper.
     */
    @Override
    public final Object map(Object o)
    {
        return switch (kind)
        {
            case 3 -> DefaultThreadsLocalService.b((DefaultThreadsLocalService) target, (TimelineEventEntity) o);
            default -> LiveTimelineEvent.d((LiveTimelineEvent) target, (TimelineEventEntity) o);
        };
    }

    /**
     * Emits the diversion-number string when the JSON object has one, then completes in every
     * case, so a null response or missing key completes with no value. Any throwable, including
     * JSONException, is rethrown without being wrapped.
     */
    public final void onResponse(Object response)
    {
        ValueEmitter observer;
        try
        {
            observer = (ResultObserver2) target;
            JSONObject jsonObj = (JSONObject) response;
            if (jsonObj != null && jsonObj.has("diversion-number")) {
                observer.onNext(jsonObj.getString("diversion-number"));
            }
            observer.onComplete();
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The target must be a CorePreparedStatement; the work is done by that class's static helper.
     */
    public final Object call()
    {
        return CorePreparedStatement.i((CorePreparedStatement) target);
    }

    /**
     * Passes every active delivery context from the store to the scheduler with the value 1, then
     * returns null as the section's result.
     */
    public final Object execute()
    {
        for (DeliveryContext c : ((ContextRescheduler) target).store.loadActiveContexts())
            ((ContextRescheduler) target).scheduler.schedule(c, 1);
        return null;
    }

}
