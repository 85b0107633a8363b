/*
 * Holds forty-one final view references for the meeting recurrence form, each assigned once in the
 * constructor and never changed. The fields group by prefix: the monthly options, the three end
 * choices, the interval and period, seven weekday toggles with their group, the yearly options and
 * the toolbar. Only the constructor is declared here, so this class itself sets no text, reads no
 * input and registers no listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding of meeting_recurrence_layout, a meeting's repeat rule form (nothing in the code reads its views; the layout holds its root only).
 */
public final class MeetingRecurrenceBinding extends PlainBinding {
    /**
     * Static and left empty by the shown code, since no id is ever put into it. A lookup therefore
     * returns SparseIntArray's default.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Monthly options: a day number in a TextInputEditText, and a mode and a week in
     * AutoCompleteTextViews. Each of these three has its own TextInputLayout field.
     */
    public final TextInputEditText monthDayInput;
    public final TextInputLayout monthDayLayout;
    public final TextView monthlyLabel;
    public final AutoCompleteTextView monthlyModeInput;
    public final TextInputLayout monthlyModeLayout;
    public final AutoCompleteTextView monthlyWeekInput;
    public final TextInputLayout monthlyWeekLayout;
    /**
     * End choices: count and date each pair a radio with an input, count also has a label, and
     * never has only a radio. Each of the three has its own divider View.
     */
    public final TextInputEditText endCountInput;
    public final MaterialRadioButton endCountRadio;
    public final TextView endCountLabel;
    public final View endCountDivider;
    public final TextInputEditText endDateInput;
    public final MaterialRadioButton endDateRadio;
    public final View endDateDivider;
    public final MaterialRadioButton endNeverRadio;
    public final View endNeverDivider;
    /**
     * The interval is free text, while the period is an AutoCompleteTextView. The divider is typed
     * as a plain View, so only View methods are available on it.
     */
    public final TextInputEditText intervalInput;
    public final View periodDivider;
    public final AutoCompleteTextView periodInput;
    /**
     * One ToggleButton per weekday, declared alphabetically rather than in week order. Match them
     * by name, not by position.
     */
    public final ToggleButton fridayToggle;
    public final ToggleButton mondayToggle;
    public final ToggleButton saturdayToggle;
    public final ToggleButton sundayToggle;
    public final ToggleButton thursdayToggle;
    public final ToggleButton tuesdayToggle;
    public final ToggleButton wednesdayToggle;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so those views
     * can be shown or hidden together through this one field.
     */
    public final Group weekdaysGroup;
    /**
     * Yearly options: a day number, plus mode, month, relative month, weekday and week in
     * AutoCompleteTextViews. Each has its own TextInputLayout field.
     */
    public final TextInputEditText yearDayInput;
    public final TextInputLayout yearDayLayout;
    public final View yearlyDivider;
    public final AutoCompleteTextView yearlyModeInput;
    public final TextInputLayout yearlyModeLayout;
    public final AutoCompleteTextView yearlyMonthInput;
    public final TextInputLayout yearlyMonthLayout;
    public final AutoCompleteTextView yearlyRelativeMonthInput;
    public final TextInputLayout yearlyRelativeMonthLayout;
    public final AutoCompleteTextView yearlyWeekdayInput;
    public final TextInputLayout yearlyWeekdayLayout;
    public final AutoCompleteTextView yearlyWeekInput;
    public final TextInputLayout yearlyWeekLayout;
    public final MaterialToolbar toolbar;

    /**
     * The arguments are positional, and many share a type: eight AutoCompleteTextViews, nine
     * TextInputLayouts, seven ToggleButtons and five TextInputEditTexts. Swapping two of the same
     * type still compiles but stores the wrong view, so the argument order must follow the field
     * list.
     */
    public MeetingRecurrenceBinding(DataBindingComponent bindingComponent, View root, TextInputEditText monthDayInput, TextInputLayout monthDayLayout, TextView monthlyLabel, AutoCompleteTextView monthlyModeInput, TextInputLayout monthlyModeLayout, AutoCompleteTextView monthlyWeekInput, TextInputLayout monthlyWeekLayout, TextInputEditText endCountInput, MaterialRadioButton endCountRadio, TextView endCountLabel, View endCountDivider, TextInputEditText endDateInput, MaterialRadioButton endDateRadio, View endDateDivider, MaterialRadioButton endNeverRadio, View endNeverDivider, TextInputEditText intervalInput, View periodDivider, AutoCompleteTextView periodInput, ToggleButton fridayToggle, ToggleButton mondayToggle, ToggleButton saturdayToggle, ToggleButton sundayToggle, ToggleButton thursdayToggle, ToggleButton tuesdayToggle, ToggleButton wednesdayToggle, Group weekdaysGroup, TextInputEditText yearDayInput, TextInputLayout yearDayLayout, View yearlyDivider, AutoCompleteTextView yearlyModeInput, TextInputLayout yearlyModeLayout, AutoCompleteTextView yearlyMonthInput, TextInputLayout yearlyMonthLayout, AutoCompleteTextView yearlyRelativeMonthInput, TextInputLayout yearlyRelativeMonthLayout, AutoCompleteTextView yearlyWeekdayInput, TextInputLayout yearlyWeekdayLayout, AutoCompleteTextView yearlyWeekInput, TextInputLayout yearlyWeekLayout, MaterialToolbar toolbar) {
        // The superclass receives only the component and the root, with 0 as its third argument.
        // The view fields are assigned afterwards because Java requires the super call to come
        // first.
        super(bindingComponent, root, 0);
        this.monthDayInput = monthDayInput;
        this.monthDayLayout = monthDayLayout;
        this.monthlyLabel = monthlyLabel;
        this.monthlyModeInput = monthlyModeInput;
        this.monthlyModeLayout = monthlyModeLayout;
        this.monthlyWeekInput = monthlyWeekInput;
        this.monthlyWeekLayout = monthlyWeekLayout;
        this.endCountInput = endCountInput;
        this.endCountRadio = endCountRadio;
        this.endCountLabel = endCountLabel;
        this.endCountDivider = endCountDivider;
        this.endDateInput = endDateInput;
        this.endDateRadio = endDateRadio;
        this.endDateDivider = endDateDivider;
        this.endNeverRadio = endNeverRadio;
        this.endNeverDivider = endNeverDivider;
        this.intervalInput = intervalInput;
        this.periodDivider = periodDivider;
        this.periodInput = periodInput;
        this.fridayToggle = fridayToggle;
        this.mondayToggle = mondayToggle;
        this.saturdayToggle = saturdayToggle;
        this.sundayToggle = sundayToggle;
        this.thursdayToggle = thursdayToggle;
        this.tuesdayToggle = tuesdayToggle;
        this.wednesdayToggle = wednesdayToggle;
        this.weekdaysGroup = weekdaysGroup;
        this.yearDayInput = yearDayInput;
        this.yearDayLayout = yearDayLayout;
        this.yearlyDivider = yearlyDivider;
        this.yearlyModeInput = yearlyModeInput;
        this.yearlyModeLayout = yearlyModeLayout;
        this.yearlyMonthInput = yearlyMonthInput;
        this.yearlyMonthLayout = yearlyMonthLayout;
        this.yearlyRelativeMonthInput = yearlyRelativeMonthInput;
        this.yearlyRelativeMonthLayout = yearlyRelativeMonthLayout;
        this.yearlyWeekdayInput = yearlyWeekdayInput;
        this.yearlyWeekdayLayout = yearlyWeekdayLayout;
        this.yearlyWeekInput = yearlyWeekInput;
        this.yearlyWeekLayout = yearlyWeekLayout;
        this.toolbar = toolbar;
    }
}
