/*
 * Transfers the call to the stored destination when both are present, then dismisses the dialog;
 * the context argument is not kept.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.evrizo.engine.sdk.Call;

public final class TransferDialogClickListener implements DialogInterface.OnClickListener {
    public final Call call;
    public final String destination;

    public TransferDialogClickListener(Context context, Call call, String destination) {
        this.call = call;
        this.destination = destination;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!TextUtils.isEmpty(this.destination)) {
            Call call = this.call;
            if (call != null) {
                call.transferTo(this.destination);
            }
        }
        // Dismissal runs whether or not a transfer happened, so an empty destination or a null
        // call just closes the dialog.
        dialog.dismiss();
    }
}
