/*
 * Set on the second conference row's detail text; its onClick does nothing.
 */
package com.evrizo.mobile.android.ui.voip;

import android.view.View;

public final class CallTwoListClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
