/*
 * Dialog button listener that branches on kind: kind 0 always throws, and every other kind opens
 * the system notification settings screen for the target activity's own app.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;


public final class DialogClickHandler2 implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public DialogClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                // The details screen's presenter, which this kind cancels before leaving the
                // screen, exists nowhere: nothing in the build makes this kind.
                throw new UnsupportedOperationException("DetailsFragmentRx has no presenter");
            default:
                // For these kinds the target must be an Activity, or this cast throws
                // ClassCastException.
                Activity activity = (Activity) target;
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package extra tells the settings screen which app's notification settings to
                // show.
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                intent.addFlags(268435456);
                activity.startActivity(intent);
                break;
        }
    }
}
