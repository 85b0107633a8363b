/*
 * Shows the clear button only while the watched text is non-empty, reacting once each edit is
 * complete.
 */
package com.evrizo.mobile.android.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

public final class ClearButtonVisibilityWatcher implements TextWatcher {
    public final ImageView clearButton;

    public ClearButtonVisibilityWatcher(ImageView clearButton) {
        this.clearButton = clearButton;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NOOP
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // NOOP
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            // INVISIBLE rather than GONE keeps the button's layout space, so the field does not
            // shift when text appears or disappears.
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }
}
