/*
 * Background task that stores a schedule's content as a file named by its presence key. The file
 * goes in the future_schedules folder of the exchange directory and replaces any earlier file with
 * the same name.
 */
package unnamed;

import android.text.TextUtils;

import com.evrizo.mobile.android.EvrizoApplication;

import java.io.File;
import java.io.FileNotFoundException;

public final class FutureScheduleWriter implements Runnable {
    public final PresenceResponseListener2 schedule;
    public final String content;

    public FutureScheduleWriter(PresenceResponseListener2 schedule, String content) {
        this.schedule = schedule;
        this.content = content;
    }

    @Override
    public void run() {
        String key = schedule.presenceKey;
        // A null or empty key gives no file name, so the task does nothing.
        if (!TextUtils.isEmpty(key)) {
            EvrizoApplication application = EvrizoApplication.instance;
            File root = new File(
                    FileStorage.getInstance(EvrizoApplication.Companion.getAppContext())
                            .exchangeDir, "future_schedules");
            // The result of mkdirs is not checked, and the exists test below is what decides
            // whether the write happens.
            if (!root.isDirectory()) {
                root.mkdirs();
            }
            if (root.exists()) {
                // The old file is deleted before writing, so the new content starts from an empty
                // file.
                FileStorage.getInstance(EvrizoApplication.Companion.getAppContext())
                        .deleteFile("future_schedules/" + key);
                try {
                    FileStorage.getInstance(EvrizoApplication.Companion.getAppContext())
                            .writeFile("future_schedules/" + key, content);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
