/*
 * Returns the op package name that the given context reports.
 */
package unnamed;

import android.content.Context;

public final class PackageNames {
   public static String opPackageName(Context context) {
      return context.getOpPackageName();
   }
}
