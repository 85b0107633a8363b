/*
 * Pairs a read-only option field with a phone-number input that sits hidden below it. A tap on the
 * option field opens its popup, and picks from the popup go to GroupedDropdownItemClickListener,
 * which is handed this view. setOptions stores the strings and feeds the popup's adapter, and
 * showSelection reads that stored array, so any position it is given must lie inside the last
 * array set. setGrouped(true) reveals the input's container by animating its height up from 0.
 * setGrouped(false) hides the container at once.
 */
package com.evrizo.mobile.android.ui.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.DropdownExpandListener;
import unnamed.GroupedDropdownItemClickListener;

/**
 * A pick list of options with an input grouped under it, written from its callers: the options
 * show in a read-only AutoCompleteTextView; setGrouped(true) opens the input below (a number, for
 * the option that needs one) and focuses it. A pick is shown, then told to the listener.
 */
public class GroupedDropdown extends LinearLayout {
    /** Hears the position of a picked option. */
    public interface SelectionListener {
        /**
         * This is the one method that holders of selectionListener need to call; the three
         * sub-interfaces below forward it to their own named method.
         */
        void onSelected(int position);
    }

    /**
     * Since onSelected has a default body here, onOptionSelected is the only abstract method, so a
     * lambda can implement this interface; the same holds for the two interfaces below.
     */
    public interface OnOptionSelectedListener extends SelectionListener {
        void onOptionSelected(int position);

        @Override
        default void onSelected(int position) {
            onOptionSelected(position);
        }
    }

    public interface OnItemSelectedListener extends SelectionListener {
        void onPositionChanged(int position);

        @Override
        default void onSelected(int position) {
            onPositionChanged(position);
        }
    }

    public interface OnSelectionListener extends SelectionListener {
        void onSelectionChanged(int position);

        @Override
        default void onSelected(int position) {
            onSelectionChanged(position);
        }
    }

    public final AutoCompleteTextView optionView;
    /** Holds the grouped input; shown while grouped. */
    public final FrameLayout listContainer;
    public final EditText focusView;
    /**
     * Starts at 0, so the first setOptions with a non-empty array shows the first option; for
     * example, {"A", "B"} shows "A".
     */
    public int selectedPosition = 0;
    /**
     * Set through setOnItemSelectedListener and null until then.
     */
    public SelectionListener selectionListener;
    /**
     * Starts empty, so showSelection has no valid position until setOptions has run.
     */
    private String[] options = new String[0];

    public GroupedDropdown(Context context) {
        this(context, null);
    }

    public GroupedDropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        optionView = new AutoCompleteTextView(context);
        // TYPE_NULL together with setFocusable(false) keeps the soft keyboard from opening, so the
        // field can only be changed through the popup.
        optionView.setInputType(InputType.TYPE_NULL);
        optionView.setFocusable(false);
        optionView.setOnClickListener(v -> optionView.showDropDown());
        optionView.setOnItemClickListener(new GroupedDropdownItemClickListener(this));
        addView(optionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listContainer = new FrameLayout(context);
        listContainer.setVisibility(GONE);
        focusView = new EditText(context);
        // Phone-type input; it stays disabled until setInputEnabled(true) is called.
        focusView.setInputType(InputType.TYPE_CLASS_PHONE);
        focusView.setEnabled(false);
        listContainer.addView(focusView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(listContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOptions(String[] options) {
        this.options = options;
        optionView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, options));
        // A remembered position outside the new array leaves the text unchanged; for example,
        // position 3 with two options, or -1, shows nothing new.
        if (selectedPosition >= 0 && selectedPosition < options.length) {
            showSelection(selectedPosition);
        }
    }

    public void setOnItemSelectedListener(SelectionListener listener) {
        selectionListener = listener;
    }

    public void showSelection(int position) {
        // Passing filter false sets the text without running the adapter's filter on it, so the
        // popup is not filtered by the chosen option's text.
        optionView.setText(options[position], false);
    }

    public void setInputEnabled(boolean enabled) {
        focusView.setEnabled(enabled);
    }

    /** Grouped, the input opens below the options (its height grows from 0); else it closes. */
    public void setGrouped(boolean grouped) {
        // Closing has no animation, and the height that the last expansion wrote into the layout
        // params is left as it was.
        if (!grouped) {
            listContainer.setVisibility(GONE);
            return;
        }
        // A container that is already visible returns here, so calling setGrouped(true) again does
        // not restart the animation.
        if (listContainer.getVisibility() == VISIBLE) {
            return;
        }
        listContainer.setVisibility(VISIBLE);
        // Before layout, getWidth() is 0, and the width is measured UNSPECIFIED; after layout, it
        // is measured EXACTLY at this view's width. The height is always UNSPECIFIED so that the
        // measurement gives the input's natural height.
        listContainer.measure(View.MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Animates from 0 up to the measured height; for example, a 120 px input grows through 0,
        // 30, 60 and so on, up to 120.
        ValueAnimator animator = ValueAnimator.ofInt(0, listContainer.getMeasuredHeight());
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = listContainer.getLayoutParams();
            // Each frame writes the animated height into the params and sets them again, which
            // asks for a new layout at that height.
            params.height = (Integer) a.getAnimatedValue();
            listContainer.setLayoutParams(params);
        });
        // The end of the animation is handled by DropdownExpandListener, which is given this view.
        animator.addListener(new DropdownExpandListener(this));
        animator.start();
    }

    /**
     * Returns the input's current text, or an empty string when nothing has been typed.
     */
    public String getInputText() {
        return focusView.getText().toString();
    }

    public EditText getInputEditText() {
        return focusView;
    }
}
