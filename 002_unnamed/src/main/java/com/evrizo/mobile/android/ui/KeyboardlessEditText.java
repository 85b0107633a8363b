package com.evrizo.mobile.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The dialer's number field: typed into by the dial pad, never by the soft keyboard. */
public class KeyboardlessEditText extends AppCompatEditText {
    public KeyboardlessEditText(Context context) {
        this(context, null);
    }

    public KeyboardlessEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }

    /** Empties the field and hides its cursor until a key is typed. */
    public void clear() {
        getText().clear();
        setCursorVisible(false);
    }
}
