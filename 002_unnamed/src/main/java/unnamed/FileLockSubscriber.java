/*
 * The class plays three roles, and the meaning of its two Object fields depends on which
 * constructor or factory built it. As a cross-process lock, acquireLock opens generatefid.lock in
 * the app's files directory and holds an exclusive FileLock on it; releaseLock later frees both.
 * Built from an EventFragment and a ProgressDialog, it acts as an Rx observer: it logs each event,
 * dismisses the dialog on completion or error, and on completion hands the event to the parent
 * fragment manager. The then method reads the fields as a TaskSource and a Bundle in order to
 * chain a follow-up request.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d;

import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import org.json.JSONObject;

public final class FileLockSubscriber implements ResultObserver, ProgressListener {
    /**
     * Holds a FileChannel, a ProgressDialog or a TaskSource, depending on construction. Each
     * method casts it, and a call on an instance built the other way fails with
     * ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public FileLockSubscriber(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    public static FileLockSubscriber acquireLock(Context context) {
        FileChannel fileChannel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // lock() blocks until no other process holds a lock on this file.
            lock = fileChannel.lock();
            return new FileLockSubscriber(fileChannel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Releases whatever was partly acquired before the failure, ignoring further IO
            // errors.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Releases the lock before closing its channel; an IO failure is only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public void onComplete() {
        AppLogger.log(3, "CreateEventFragment", "createEvent onComplete()");
        ((ProgressDialog)this.primary).dismiss();
        Bundle bundle = new Bundle();
        // Only an instance from the fragment constructor works here. The event goes to the parent
        // fragment manager under request key req_code_create_event.
        bundle.putParcelable("event_object", ((EventFragment) this.secondary).eventModel.event);
        ((Fragment) this.secondary).getParentFragmentManager().e0(bundle, "req_code_create_event");
        ((d) this.secondary).q(false, false);
    }

    @Override
    public void onError(Throwable t) {
        AppLogger.log(3, "CreateEventFragment", "createEvent onError()");
        EvrizoAlertsManager.getInstance().getClass();
        EvrizoAlertsManager.showResourceToast(2131951915, 1);
        ((ProgressDialog)this.primary).dismiss();
    }

    @Override
    public void onNext(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        AppLogger.log(3, "CreateEventFragment", "createEvent onNext()");
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.a disposable) {
        AppLogger.log(3, "CreateEventFragment", "createEvent onSubscribe()");
    }

    public Object then(ResultTask task) {
        TaskSource taskSource = (TaskSource)this.primary;
        Bundle bundle = (Bundle)this.secondary;
        taskSource.getClass();
        // A failed task is returned unchanged, so its failure reaches the caller.
        if (!task.succeeded()) {
            return task;
        }
        Bundle bundle2 = (Bundle) task.result();
        // A second request with the stored bundle is chained only when the result bundle contains
        // "google.messenger"; otherwise the first task is returned as is.
        if ((bundle2 != null) && bundle2.containsKey("google.messenger")) {
            return taskSource.request(bundle).chain(ExecutorHolder.executor, (SuccessCallback)Checks.callback);
        }
        return task;
    }

    /**
     * The dialog goes into primary and the fragment into secondary, which is the layout onComplete
     * and onError cast against.
     */
    public FileLockSubscriber(EventFragment fragment, ProgressDialog dialog) {
        this.secondary = fragment;
        this.primary = dialog;
    }
}
