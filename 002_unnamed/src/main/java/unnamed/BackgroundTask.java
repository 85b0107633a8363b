/*
 * Runs one of two jobs picked by the constructor used: mode 0 runs a wrapped Runnable on the
 * current thread at lowered priority, and mode 1 collects the localCpt of every session row with
 * active=1 and cancels the notification tagged with each one.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.evrizo.mobile.android.NotificationHandler;
import com.evrizo.mobile.android.providers.ContactsProvider;

import java.util.ArrayList;

public final class BackgroundTask implements Runnable {
    public final int mode;
    public final Object payload;

    public BackgroundTask(Runnable task) {
        this.mode = 0;
        this.payload = task;
    }

    public BackgroundTask(Context context, ArgFunction generalUtils) {
        this.mode = 1;
        this.payload = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                // Android priorities are Linux nice values, so 10 ranks below the default of 0;
                // the change stays on this thread after the Runnable returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) payload).run();
                return;
            default:
                // cancels the notifications of all active sessions
                Context context = (Context) payload;
                ArrayList cpts = new ArrayList();
                Cursor query = context.getContentResolver().query(ContactsProvider.imsessionsUri, new String[]{ "localCpt" }, "active=1", null, null);
                // moveToFirst takes the first row and each moveToNext a later one, so every active
                // row adds one tag; with no rows the list stays empty and nothing is cancelled.
                if (query.getCount() > 0 && query.moveToFirst()) {
                    cpts.add(query.getString(query.getColumnIndex("localCpt")));
                    while (query.moveToNext()) {
                        cpts.add(query.getString(query.getColumnIndex("localCpt")));
                    }
                }
                query.close();
                if (!cpts.isEmpty()) {
                    for (int i = 0; i < cpts.size(); i++) {
                        // Only a notification posted with both this tag and the id 123888 is
                        // removed.
                        NotificationHandler.notificationManager.cancel((String) cpts.get(i), 123888);
                    }
                }
        }
    }
}
