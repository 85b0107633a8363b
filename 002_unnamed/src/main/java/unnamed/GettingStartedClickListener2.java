/*
 * Click listener that opens the imprint URL string resource in the activity's in-app browser,
 * handing it the session's event bus.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class GettingStartedClickListener2 implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public GettingStartedClickListener2(GettingStartedActivity gettingStartedActivity) {
        this.activity = gettingStartedActivity;
    }

    @Override
    public final void onClick(View view) {
        GettingStartedActivity gettingStartedActivity = this.activity;
        String string = gettingStartedActivity.getString(R.string.imprint_url);
        // Reads session.services.eventBus at click time, so a null session or services throws
        // NullPointerException here.
        GettingStartedActivity.openInAppBrowser(gettingStartedActivity, gettingStartedActivity.session.services.eventBus, string);
    }
}
