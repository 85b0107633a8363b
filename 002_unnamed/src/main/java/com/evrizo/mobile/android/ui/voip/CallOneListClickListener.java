/*
 * Set on the first conference row's status text; its onClick does nothing.
 */
package com.evrizo.mobile.android.ui.voip;

import android.view.View;

public final class CallOneListClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
