/*
 * Callback interface that receives a single Android Bundle through onBundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {

    void onBundle(Bundle bundle);
}
