package com.evrizo.mobile.android.ui;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.StatusListener;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.workers.AllContactsSyncWorker;

import unnamed.ConfigManagerHelper;

/**
 * ConfigManagerHelper's listener on the user configuration: each configuration the back end hands
 * out (when the main screen opens, then each time the configuration's timeout renews it) enqueues
 * the full directory sync, once at a time, when the network is there, and, with chat on, signs in to
 * chat (MatrixConfigManager.signInFromConfig).
 */
public final class ConfigManagerHelper$setUp$1 implements StatusListener {
    public final ConfigManagerHelper this$0;

    public ConfigManagerHelper$setUp$1(ConfigManagerHelper helper) {
        this.this$0 = helper;
    }

    @Override
    public void onConfigChanged(UserConfigManager.ConfigChange configChange) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AllContactsSyncWorker.class).setConstraints(constraints).build();
        WorkManager.getInstance(EvrizoApplication.Companion.getInstance()).enqueueUniqueWork("AllContactsSyncWorker", ExistingWorkPolicy.KEEP, request);
        MatrixConfigManager.signInFromConfig(EvrizoApplication.Companion.getInstance(), configChange);
    }

    @Override
    public void onProgress(int progressStatus) {
    }

    @Override
    public void onReset() {
    }
}
