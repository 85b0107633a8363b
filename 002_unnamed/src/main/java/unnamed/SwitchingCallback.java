/*
 * Adapts one stored object, apply, to many callback interfaces. Each method casts apply to the
 * type it expects, so an instance works only for the methods matching what it was built with;
 * other calls throw ClassCastException. clickAction chooses between thread and room summary
 * mapping in apply(Object). The class also handles window insets changes for an InsetsState,
 * reflective no-arg construction, a fragment result for availability on DetailsFragmentRx, a view
 * model refresh, curve evaluation and ranged appends to an Appendable.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;
import com.evrizo.mobile.android.ui.viewmodels.DetailFragmentRxViewModel;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.threads.DefaultThreadsService;
import org.sqlite.jdbc3.JDBC3Statement;

public final class SwitchingCallback implements Supplier2, ChangeListener, ThrowingRunnable, EventSubscriber, JDBC3Statement.SQLCallable, io.realm.o.a, ErrorHandler, ValueTransformer, IOTriFunction, IOSupplier {
    public final int clickAction;
    /**
     * Holds the single target object for every callback; which methods may be called depends on
     * its runtime type.
     */
    public final Object apply;

    public SwitchingCallback(Object apply, int clickAction) {
        this.clickAction = clickAction;
        this.apply = apply;
    }

    public Object apply(Object entity) {

        // clickAction 1 maps a thread summary entity with a DefaultThreadsService; any other value
        // maps a room summary entity with a RoomSummaryDataSource.
        return switch (clickAction) {
            case 1 -> DefaultThreadsService.c((DefaultThreadsService) apply, (ThreadSummaryEntity) entity);
            default -> RoomSummaryDataSource.l((RoomSummaryDataSource) apply, (RoomSummaryEntity) entity);
        };
    }

    public Object call() {
        return JDBC3Statement.f((JDBC3Statement) apply);
    }

    @Override
    public void g(io.realm.o realm) {
        ((UnaryFunction) apply).invoke(realm);
    }

    @Override
    public Object get() {
        return UncheckedFilterInputStream.Builder.b((UncheckedFilterInputStream.Builder) apply);
    }

    public WindowInsetsCompat updateInsets(View v, WindowInsetsCompat insets) {
        ArrayList<InsetsListener> insetsListeners = ((InsetsState) apply).listeners;
        WindowInsetsCompat.q impl = insets.a;

        // Each side takes the larger value of the two inset types, for both the regular and the
        // navigation-type insets.
        Insets newInsets = Insets.max(impl.i(519), impl.i(64));
        Insets newNavInsets = Insets.max(impl.j(519), impl.j(64));
        // Listeners are notified only when either combined value differs from the stored pair, and
        // the pair is stored before notifying, so repeated identical insets cause no calls.
        if (!newInsets.equals(((InsetsState) apply).lastInsets) || !newNavInsets.equals(((InsetsState) apply).lastNavInsets)) {
            ((InsetsState) apply).lastInsets = newInsets;
            ((InsetsState) apply).lastNavInsets = newNavInsets;
            // Runs from the last entry to the first, so if a listener removes itself during its
            // callback, the entries still to visit keep their indexes.
            for (int i = insetsListeners.size() - 1; i >= 0; --i) {
                insetsListeners.get(i).onInsetsChanged(newInsets, newNavInsets);
            }
        }
        return insets;
    }

    @Override
    public Object get2() {
        Constructor<?> constructor = (Constructor<?>) apply;

        Object instance;
        // Each of the three failures is rethrown as a RuntimeException.
        try {
            instance = constructor.newInstance();
            return instance;
        } catch (InstantiationException e) {
            // The constructor is described in the message, and the original exception is kept as
            // the cause.
            throw new RuntimeException("Failed to invoke constructor '" + TypeNames.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The cause of the InvocationTargetException, which is the error thrown by the
            // constructor itself, is attached instead of the wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + TypeNames.describe(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    public void onResultSelected(Bundle result, String requestKey) {
        AppLogger.log(3, "DetailsFragmentRx", TextBuilders.concatThree("Result Listener is triggered and the key is ", requestKey, " & result is ").append(com.evrizo.mobile.android.AppUtils.bundleToString(result)).toString());
        // Results for any other request key are logged and then ignored.
        if (requestKey.equals("custom_activity_scenario_req_key")) {
            String selectedOption = result.getString("selected_option", null);
            // A missing or empty selected_option does nothing further.
            if (!TextUtils.isEmpty(selectedOption)) {
                String activityId = null;
                // An activity_id in the result takes priority; without it the fragment's selected
                // activity is used, and the id stays null if none is selected.
                if (!result.containsKey("activity_id")) {
                    if (((DetailsFragmentRx) apply).getSelectedActivity() != null) {
                        activityId = ((DetailsFragmentRx) apply).getSelectedActivity().getId();
                    }
                } else {
                    activityId = result.getString("activity_id");
                }
                Boolean availability = null;
                // availability stays null when the key is absent, as distinct from false.
                if (result.containsKey("availability")) {
                    availability = result.getBoolean("availability");
                }
                // For example, "until_next" with an activity id gives "nextworkingday" and without
                // one gives ""; "set_end_time" gives expiry_time only when expiry_time_changed is
                // true, else "".
                String value = switch (selectedOption) {
                    case "until_next" -> (activityId != null ? "nextworkingday" : "");
                    case "never" -> (activityId != null ? "never" : "");
                    case "set_end_time" -> (result.getBoolean("expiry_time_changed", false) ? result.getString("expiry_time", null) : "");
                    default -> "";
                };
                ((DetailsFragmentRx) apply).applyAvailability(availability, ((DetailsFragmentRx) apply).contactState.contactDTO.getId(), activityId, value);
            }
        }
    }

    @Override
    public void run() {
        ((DetailFragmentRxViewModel) apply).refresh();
    }

    @Override
    public double transformValue(double input) {
        // Evaluates the stored curve at input through the same evaluator used for the default
        // curve.
        Curve curve = ((Curve) apply);
        return Interpolators.evaluate(curve, input);
    }

    @Override
    public Object apply(Object sequence, Object start, Object end) {
        try {
            // Appends the characters from start up to end, excluding end; for example, "hello"
            // with 1 and 3 appends "el" and returns the Appendable. A null boundary fails on
            // unboxing.
            return ((Appendable) apply).append((CharSequence) sequence, ((Integer) start).intValue(), ((Integer) end).intValue());
        } catch (IOException e) {
            // An IOException from append escapes unchanged through rethrow rather than being
            // wrapped.
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
