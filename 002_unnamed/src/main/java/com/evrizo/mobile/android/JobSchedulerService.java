/*
 * Runs cache purge jobs on the main thread. onStartJob posts the job parameters to a handler under
 * the job id. For ids 100 and 101 with a usable network, the handler deletes expired rows from the
 * cache database and cached files, records the purge time, and then finishes the job. onStopJob
 * removes queued messages for that job, so a stopped job that has not run yet does nothing.
 */
package com.evrizo.mobile.android;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.util.Date;

import unnamed.ActivityComponent2;
import unnamed.AppLogger;
import unnamed.CacheDatabaseHelper;
import unnamed.VolleyErrorMessages;

public class JobSchedulerService extends JobService {

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        // Returning true tells the system the work continues after this method returns; the
        // handler calls jobFinished when it is done.
        handler.sendMessage(Message.obtain(handler, jobParameters.getJobId(), jobParameters));
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the system not to reschedule the stopped job.
        handler.removeMessages(jobParameters.getJobId());
        return false;
    }

    public static final int JOB_ID = 0;

    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Other ids are consumed without any work. Without a usable network the purge is
            // skipped, but the job still finishes.
            if (msg.what == 100 || msg.what == 101) {
                if (!AppUtils.isNetworkUsable(EvrizoApplication.Companion.getAppContext())) {

                } else {
                    VolleyErrorMessages.getInstance(JobSchedulerService.this.getApplicationContext());
                    AppLogger.log(Log.DEBUG, "JobSchedulerService", "Purged volley: 0");
                    CacheDatabaseHelper cache = new CacheDatabaseHelper(getApplicationContext());
                    Date oldDate = new Date();
                    long now = System.currentTimeMillis();
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    MobileConfig cfgInfo = MobileConfig.instance;
                    // The cutoff is now minus the configured CacheTtl, or minus the helper's
                    // default. For example, now 1,000,000,000 ms with a TTL of 400,000,000 gives
                    // 600,000,000 ms, and maxEpoch becomes "600000" in seconds.
                    oldDate.setTime(now - cfgInfo.getLong(MobileConfig.Keys.CacheTtl,
                            cache.defaultCacheTtl));
                    String maxEpoch = String.valueOf(oldDate.getTime() / 1000);
                    SQLiteDatabase db = cache.getWritableDatabase();
                    // Contacts compare lastSeen in milliseconds, while the other tables compare
                    // expiry, converted to epoch seconds, with maxEpoch.
                    int count = db.delete("contacts", "lastSeen <= ?",
                            new String[]{oldDate.getTime() + ""});
                    count += db.delete("data", "strftime('%s',expiry) < '" + maxEpoch + "'", null);
                    count += db.delete("images", "strftime('%s',expiry) < '" + maxEpoch + "'", null);
                    count += db.delete("pers_pres", "strftime('%s',expiry) < '" + maxEpoch + "'", null);
                    count += db.delete("comhistory", "strftime('%s',expiry) < '" + maxEpoch + "'", null);
                    db.close();
                    AppLogger.log(Log.DEBUG, "JobSchedulerService", "Purged sql: " + count);
                    ActivityComponent2 fileCache = ActivityComponent2.getInstance(getApplicationContext());
                    count = 0;
                    try {
                        File[] files = new File(((Context) fileCache.context).getCacheDir(), "files").listFiles();
                        // listFiles returns null when the directory is missing; the loop then
                        // throws a NullPointerException, which is caught and leaves the count at
                        // 0. The count is of delete attempts, not confirmed deletions.
                        for (File file : files) {
                            file.delete();
                            count++;
                        }
                    } catch (NullPointerException e) {
                    }
                    AppLogger.log(Log.DEBUG, "JobSchedulerService", "Purged files: " + count);
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    cfgInfo = MobileConfig.instance;
                    // Records when this purge ran.
                    cfgInfo.putLong(
                            MobileConfig.Keys.CachePurgedTime,
                            System.currentTimeMillis());
                }
                // Passing false means no retry is requested.
                jobFinished((JobParameters) msg.obj, false);
            }
            return true;
        }
    });
}
