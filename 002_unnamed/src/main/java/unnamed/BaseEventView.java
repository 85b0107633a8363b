/*
 * Abstract base that forwards its three constructor arguments unchanged to BaseFormBinding.
 */
package unnamed;

import android.view.View;

public abstract class BaseEventView extends BaseFormBinding {
   public BaseEventView(Object obj, View view, int i) {
      super(obj, view, i);
   }
}
