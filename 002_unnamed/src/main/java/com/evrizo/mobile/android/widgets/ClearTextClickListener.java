/*
 * Empties the given EditText on click, which fires its text watchers with an empty result.
 */
package com.evrizo.mobile.android.widgets;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final EditText editText;

    public ClearTextClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        editText.setText("");
    }
}
