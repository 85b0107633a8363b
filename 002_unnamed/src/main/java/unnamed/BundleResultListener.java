/*
 * Callback that receives an integer result code together with a Bundle of result data.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {
    void onResult(int resultCode, Bundle resultData);
}
