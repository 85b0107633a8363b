/*
 * Lets a network request builder also match networks owned by other UIDs.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestUtil {
   public static void allowOtherUidNetworks(NetworkRequest.Builder builder) {
      builder.setIncludeOtherUidNetworks(true);
   }
}
