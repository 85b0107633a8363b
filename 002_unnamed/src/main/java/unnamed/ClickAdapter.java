/*
 * Dispatches clicks by kind. Kind 0 forwards the click to a call-history adapter's listener; any
 * other kind flips a picker field between 0 and 1 and calls the picker's x method.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.evrizo.mobile.android.ui.fragments.CallHistoryAdapter;

public final class ClickAdapter implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            CallHistoryAdapter adapter = (CallHistoryAdapter) this.target;
            // The clicked view must be an ImageView; it is passed along with the adapter's current
            // item.
            adapter.listener.onImageClick(adapter.item, (ImageView) view);
            return;
         }
         default: {
            com.google.android.material.timepicker.c picker = (com.google.android.material.timepicker.c) this.target;
            // Any value other than 0 becomes 0, and 0 becomes 1.
            picker.a0 = picker.a0 == 0 ? 1 : 0;
            picker.x(picker.X);
            return;
         }
      }
   }
}
