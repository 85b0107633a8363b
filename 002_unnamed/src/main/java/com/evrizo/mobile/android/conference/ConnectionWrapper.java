package com.evrizo.mobile.android.conference;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * The keyboard's connection to a {@link DelayAutoCompleteTextView}: the field's own connection,
 * passed through (mutable, so the keyboard's edits reach the field's text and its chip spans).
 */
public final class ConnectionWrapper extends InputConnectionWrapper {
    public final DelayAutoCompleteTextView view;

    public ConnectionWrapper(DelayAutoCompleteTextView view, InputConnection target) {
        super(target, true);
        this.view = view;
    }
}
