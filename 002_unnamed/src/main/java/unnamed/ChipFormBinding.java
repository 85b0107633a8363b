/*
 * Data-binding base class for a form made of a toolbar, a title, a scroll view, a chip group and
 * an autocomplete input. The constructor receives the views from the inflated layout and keeps
 * them in fields for callers.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFormBinding extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public final AutoCompleteTextView inputField;
    public final ScrollView scrollView;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    public ChipFormBinding(Object bindingComponent, View view, ChipGroup chipGroup, AutoCompleteTextView autoCompleteTextView, ScrollView scrollView, MaterialToolbar materialToolbar, TextView textView) {
        // The 0 is the count of local observable fields, so this binding registers no field-change
        // listeners.
        super(bindingComponent, view, 0);
        this.chipGroup = chipGroup;
        this.inputField = autoCompleteTextView;
        this.scrollView = scrollView;
        this.toolbar = materialToolbar;
        this.titleView = textView;
    }
}
