package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.format.DateFormat;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.evrizo.mobile.android.ui.fragments.SettingsFragment;
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;

import java.net.URL;
import java.util.Calendar;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.output.UncheckedFilterWriter;
import org.dmfs.jems2.Function;
import org.dmfs.rfc5545.DateTime;
import org.dmfs.rfc5545.iterable.InstanceIterable;
import org.dmfs.rfc5545.iterable.instanceiterable.Composite;

/**
 * Single-field adapter that implements many unrelated callback interfaces. Each method casts
 * target to the type its role needs (writer, contacts fragment, URL, menu view model, curve,
 * date-time or Appendable), so an instance is valid only for the callback it was created for.
 * Methods that call throwing code pass any Throwable through rethrow, which rethrows it without
 * wrapping.
 */
public final class MultiActionHandler implements ContactsFragment.DateListener, Function, IOSupplier, ThrowingRunnable, ErrorHandler, IOFunction, IOTriFunction {
    public final Object target;

    public MultiActionHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        UncheckedFilterWriter writer = (UncheckedFilterWriter) target;
        return UncheckedFilterWriter.i(writer, (CharSequence) first, (Integer) second, (Integer) third);
    }

    /**
     * The month is zero-based, as Calendar expects, and set keeps the calendar's existing
     * time-of-day fields.
     */
    @Override
    public void onDateSet(int year, int month, int dayOfMonth) {
        ContactsFragment fragment = (ContactsFragment) target;
        Calendar calendar = fragment.selectedDate;
        Calendar todayAtMidnight = fragment.baseDate;
        calendar.set(year, month, dayOfMonth);
        // Offset in milliseconds from the fragment's base date. For example, picking the day after
        // it, with equal times of day, gives 86400000.
        long diffMillis = calendar.getTimeInMillis() - todayAtMidnight.getTimeInMillis();
        fragment.onDateChanged(diffMillis);
        // The label is the abbreviated weekday from pattern "EEE", then a comma and a space, then
        // the activity locale's medium date format.
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) android.text.format.DateFormat.format("EEE", calendar.getTime()));
        sb.append(", ");
        java.text.DateFormat mediumDateFormat = DateFormat.getMediumDateFormat(((Fragment) fragment).getActivity());
        sb.append(mediumDateFormat.format(calendar.getTime()));
        fragment.dateLabel.setText(sb.toString());
        // The label gets a bounce animation each time a date is picked.
        BounceAnimatorFactory.createBounceAnimator(fragment.dateLabel).start();
    }

    @Override
    public Object get() {
        try {
            URL url = (URL) target;
            // Opens a new stream on every call, and closing it is left to the caller.
            return url.openStream();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void run() {
        MenuTabViewModel viewModel = (MenuTabViewModel) target;
        boolean flag = MenuTabViewModel.isEnabled();
        Context context = viewModel.context;
        // getClass here only forces a NullPointerException if the view model has no context,
        // before updateMenu runs.
        context.getClass();
        viewModel.updateMenu(context, flag);
    }

    @Override
    public double transfer(double value) {
        Curve curve = (Curve) target;
        float[] table = Interpolators.lookupTable;
        // Returns the curve's value at the given input through the shared interpolator helper.
        return Interpolators.evaluate(curve, value);
    }

    public Object value(Object iterable) {
        return Composite.a((DateTime) target, (InstanceIterable) iterable);
    }

    @Override
    public Object apply(Object text) {
        try {
            Appendable appendable = (Appendable) target;
            // Returns the Appendable itself, so calls can be chained. An IOException from append
            // is rethrown as it is.
            return appendable.append((CharSequence) text);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The generic throws clause lets the compiler infer an unchecked type, so checked throwables
     * pass through without wrapping. The method never returns; its return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
