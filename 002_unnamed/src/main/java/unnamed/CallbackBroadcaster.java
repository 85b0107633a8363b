/*
 * Reports the outcome of a callback as a CALLBACK_SUCCESS broadcast sent through the application
 * instance. The state flag carries the result, and a failure also carries the throwable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evrizo.mobile.android.EvrizoApplication;

public final class CallbackBroadcaster {
    public static CallbackBroadcaster instance = null;
    public String value;

    public static void sendResult(Throwable throwable, boolean state) {
        EvrizoApplication application = EvrizoApplication.instance;
        Context context = application;
        Intent intent = new Intent("CALLBACK_SUCCESS");
        intent.setPackage(context.getPackageName());
        intent.putExtra("state", state);
        if (!state) {
            // Receivers must read this extra under the key spelled "reson". It is set only when
            // state is false.
            intent.putExtra("reson", throwable);
        }

        application.sendBroadcast(intent);
    }
}
