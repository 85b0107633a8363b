package com.evrizo.mobile.android.ui.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ClickHandler2;

/**
 * A pick list, written from its callers: an optional start icon and a read-only
 * AutoCompleteTextView whose popup lists the choices. A tap opens the popup (not again right
 * after it closed); a pick is shown in the field and remembered.
 */
public class Dropdown extends LinearLayout {
    public static final int DEFAULT_POSITION = -1;
    public static final int DEFAULT_MODE = 0;

    public final ImageView startIcon;
    public final AutoCompleteTextView autoCompleteTextView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Brings the field back to its idle state; callers remove it when they close the list. */
    public final Runnable pendingRunnable = this::refreshState;
    public int selectedPosition = DEFAULT_POSITION;
    public long lastSelectionTime;
    public long lastDismissTime;

    public Dropdown(Context context) {
        this(context, null);
    }

    public Dropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        startIcon = new ImageView(context);
        startIcon.setVisibility(GONE);
        addView(startIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        autoCompleteTextView = new AutoCompleteTextView(context);
        autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        autoCompleteTextView.setFocusable(false);
        autoCompleteTextView.setSingleLine(true);
        addView(autoCompleteTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        autoCompleteTextView.setOnDismissListener(() -> lastDismissTime = System.currentTimeMillis());
        // A tap opens the popup, but not right after the popup closed (ClickHandler2's kind 1).
        autoCompleteTextView.setOnClickListener(new ClickHandler2(1, this, autoCompleteTextView));
        setOnItemClickListener(null);
    }

    public AutoCompleteTextView getAutoCompleteTextView() {
        return autoCompleteTextView;
    }

    /** The pick is remembered before the listener, if any, hears of it. */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            lastSelectionTime = System.currentTimeMillis();
            selectedPosition = position;
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setStartIcon(int resId) {
        startIcon.setImageResource(resId);
        startIcon.setVisibility(VISIBLE);
    }

    public void showDropdown() {
        if (autoCompleteTextView.getAdapter() != null) {
            setActive(true);
            autoCompleteTextView.showDropDown();
        }
    }

    /** Marks the field as the one being picked from. */
    public void setActive(boolean active) {
        autoCompleteTextView.setActivated(active);
    }

    /** The field is active only while its popup shows. */
    public void refreshState() {
        setActive(autoCompleteTextView.isPopupShowing());
    }
}
