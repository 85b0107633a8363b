package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.EvrizoApplication;

import java.io.File;
import java.util.ArrayList;

/**
 * Shares the diagnostic log files from the logs folder in the app cache through a send intent.
 * Each file becomes a FileProvider content URI, and the intent carries them with device info as
 * body text. It is started from the application context.
 */
public final class ShareLogsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        EvrizoApplication app = EvrizoApplication.instance;
        EvrizoApplication.Companion.getInstance().getComponent();
        // Nothing is shared when no log writer is active.
        if (Diagnostics.getInstance().logWriter == null) {
            return;
        }

        File logsDir = new File(((Context) EvrizoApplication.Companion.getInstance()).getCacheDir(), "logs");
        File[] files = logsDir.listFiles();
        // listFiles returns null when the logs folder is missing or unreadable, so that case also
        // ends the click without sharing anything.
        if (files == null) return;
        ArrayList uris = new ArrayList();
        for (File file : files) {
            EvrizoApplication loopApp = EvrizoApplication.instance;
            String authority = "com.evrizo.mobile.android.evrizo.fileprovider";
            // The authority must match a provider declared for the app, or getUriForFile throws
            // IllegalArgumentException.
            uris.add(FileProvider.getUriForFile(EvrizoApplication.Companion.getInstance(), authority, file));
        }
        String deviceInfo = "";
        try {
            // Device info is optional; any failure to get it leaves the body text empty.
            deviceInfo = AppUtils.getDeviceInfo();
        } catch (Throwable e) {
            // ignore
        }

        Intent intent;
        // Exactly one file uses SEND with a single stream. Any other count, including zero files,
        // uses SEND_MULTIPLE with the whole list.
        if (uris.size() == 1) {
            intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.STREAM", (Uri) uris.get(0));
            intent.putExtra("android.intent.extra.SUBJECT", "Diagnostic logs");
            intent.putExtra("android.intent.extra.TEXT", deviceInfo);
            intent.addFlags(268435457);
        } else {
            intent = new Intent("android.intent.action.SEND_MULTIPLE");
            intent.setType("text/plain");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            intent.putExtra("android.intent.extra.SUBJECT", "Diagnostic logs");
            intent.putExtra("android.intent.extra.TEXT", deviceInfo);
            intent.addFlags(268435457);
        }
        EvrizoApplication sendApp = EvrizoApplication.instance;
        ((Context) EvrizoApplication.Companion.getInstance()).startActivity(intent);
    }
}
