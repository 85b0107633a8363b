/*
 * Request whose result comes from the "data" entry of a saved Bundle and which reports itself as
 * not persistent.
 */
package unnamed;

import android.os.Bundle;

public final class BundledRequest extends BundleRequestBase {
   public BundledRequest(int requestId, int type, Bundle args) {
      super(requestId, type, args);
   }

   public final void restoreFromBundle(Bundle bundle) {
      Bundle data = bundle.getBundle("data");
      // A missing entry is replaced by Bundle.EMPTY, so deliverResult never receives null.
      if (data == null) {
         data = Bundle.EMPTY;
      }

      ((BundleRequestBase)this).deliverResult(data);
   }

   public final boolean isPersistent() {
      return false;
   }
}
