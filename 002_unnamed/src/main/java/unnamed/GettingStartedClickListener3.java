/*
 * Click listener that, on each click, reads the server-info string from resources and passes it to
 * the activity's static showInfo helper, anchored to the activity's info button.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class GettingStartedClickListener3 implements View.OnClickListener {
  public final GettingStartedActivity activity;

  public GettingStartedClickListener3(GettingStartedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    GettingStartedActivity activity = this.activity;
    String str = activity.getString(R.string.server_info);
    GettingStartedActivity.showInfo(activity, activity.binding.content.infoButton, str);
  }
}
