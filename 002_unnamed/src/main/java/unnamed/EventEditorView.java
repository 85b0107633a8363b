/*
 * Abstract binding class that holds the views of an event editing screen plus three bindable
 * variables. The views are a chip group, three dropdowns, seven text inputs, a card, a date label,
 * an expanding description view and a toolbar. The constructor passes the binding component, the
 * root view and 0 to the superclass and stores every view in a final field. Concrete subclasses
 * implement the three bind methods, which receive the event, the fragment and the view state.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.ui.ExpandingTextView;
import com.evrizo.mobile.android.ui.components.Dropdown;

public abstract class EventEditorView extends ViewDataBinding {
    /**
     * The bindable fields start null and are not assigned anywhere in this class, so any reader
     * must handle null until something sets them.
     */
    public EventViewState viewState;

    public Event event;

    public EventFragment fragment;

    public final ChipGroup chipGroup;

    public final Dropdown typeDropdown;

    public final TextInputEditText titleInput;

    public final TextInputEditText descriptionInput;

    public final TextInputEditText locationInput;

    public final TextInputEditText startInput;

    public final TextInputEditText endInput;

    public final MaterialCardView card;

    public final TextView dateLabel;

    public final ExpandingTextView descriptionView;

    public final Dropdown priorityDropdown;

    public final Dropdown statusDropdown;

    public final MaterialToolbar toolbar;

    public final TextInputEditText nameInput;

    public final TextInputEditText noteInput;

    public EventEditorView(BindingComponent bindingComponent, View view, ChipGroup chipGroup, Dropdown typeDropdown, TextInputEditText titleInput, TextInputEditText descriptionInput, TextInputEditText locationInput, TextInputEditText startInput, TextInputEditText endInput, MaterialCardView card, TextView dateLabel, ExpandingTextView descriptionView, Dropdown priorityDropdown, Dropdown statusDropdown, MaterialToolbar toolbar, TextInputEditText nameInput, TextInputEditText noteInput) {
        super(bindingComponent, view, 0);
        this.chipGroup = chipGroup;
        this.typeDropdown = typeDropdown;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.locationInput = locationInput;
        this.startInput = startInput;
        this.endInput = endInput;
        this.card = card;
        this.dateLabel = dateLabel;
        this.descriptionView = descriptionView;
        this.priorityDropdown = priorityDropdown;
        this.statusDropdown = statusDropdown;
        this.toolbar = toolbar;
        this.nameInput = nameInput;
        this.noteInput = noteInput;
    }

    /**
     * Abstract: each concrete binding decides how a passed event reaches the views.
     */
    public abstract void bindEvent(Event event);

    public abstract void bindSelection(EventFragment selection);

    public abstract void bindViewState(EventViewState viewState);
}
