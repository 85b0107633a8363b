/*
 * Closes the activity's popup on touch after forwarding a click to the touched view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class DismissOnTouchListener implements View.OnTouchListener {
   public final GettingStartedActivity activity;

   public DismissOnTouchListener(GettingStartedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      view.performClick();
      this.activity.popup.dismiss();
      // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
      return false;
   }
}
