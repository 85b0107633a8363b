/*
 * Serves several unrelated callbacks through two untyped fields whose meaning depends on the
 * constructor used. As an observer of an event update it stores the new event on the owning
 * fragment, returns it to the parent fragment manager, and dismisses the progress dialog held in
 * context. As a crash-report continuation it either deletes cached reports or chains their sending
 * onto the task in context. As a rule collector it keeps syntax styles per component in a map held
 * in owner. Each method casts the fields to the types it expects, so it works only on an instance
 * built for it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d;

import com.android.volley.VolleyError;
import com.github.mangstadt.vinnie.SyntaxStyle;
import com.google.gson.Gson;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.error.EventError;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EventUpdateSubscriber implements SuccessCallback, RxObserver {
    /**
     * Holds the progress dialog, a prior task, a registry or a syntax style, depending on the
     * constructor.
     */
    public Object context;
    /**
     * Holds the event fragment, the crash controller, the rule map or a service bundle, depending
     * on the constructor.
     */
    public final Object owner;

    @Override
    public void onComplete() {
        AppLogger.log(3, "CreateEventFragment", "updateEvent onComplete()");
        ((ProgressDialog) this.context).dismiss();
        // Hands the event that onNext stored to the parent fragment manager under
        // "req_code_create_event", then closes the fragment.
        Bundle bundle = new Bundle();
        EventFragment fragment = (EventFragment) this.owner;
        bundle.putParcelable("event_object", fragment.event);
        ((Fragment) fragment).getParentFragmentManager().e0(bundle, "req_code_create_event");
        ((d) fragment).q(false, false);
    }

    @Override
    public void onError(Throwable th) {
        EvrizoApplication application = EvrizoApplication.instance;
        VolleyManager volleyManager = VolleyManager.getInstance(EvrizoApplication.Companion.getAppContext());
        // Any error that is not a VolleyError has no response body to read.
        VolleyError volleyError = th instanceof VolleyError ? (VolleyError) th : null;
        volleyManager.getClass();
        // Any exception while reading or parsing the body is swallowed so the toast and dialog
        // dismissal below still run.
        try {
            String body = "";
            NetworkResponse networkResponse = volleyError != null ? volleyError.networkResponse : null;
            if (!(networkResponse == null || networkResponse.data == null)) {
                try {
                    byte[] data = networkResponse.data;
                    // Decodes the raw bytes with a charset taken from the response headers, with
                    // ISO-8859-1 passed as the default.
                    body = new String(data, HeaderCharsets.parseCharset("ISO-8859-1", networkResponse.headers));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            AppLogger.error("EventsManager", "parseErrorResponse -> " + body);
            // Only a non-empty body that passes the JSON check is parsed as an EventError.
            if (!TextUtils.isEmpty(body) && com.evrizo.mobile.android.JsonUtils.isJsonValid(body)) {
                // The parsed error is not used further here.
                EventError eventError = new Gson().a(body, new JsonTypeToken<>(EventError.class));
            }
        } catch (Exception ignored) {
        }
        AppLogger.log(3, "CreateEventFragment", "updateEvent onError()");
        EvrizoAlertsManager.getInstance().getClass();
        EvrizoAlertsManager.showResourceToast(R.string.cant_update_event, 1);
        ((ProgressDialog) this.context).dismiss();
    }

    @Override
    public void onNext(Object obj) {
        // Stores the updated event on the fragment so onComplete can pass it on.
        Event event = (Event) obj;
        AppLogger.log(3, "CreateEventFragment", "updateEvent onNext()");
        EventFragment eventFragment = (EventFragment) this.owner;
        eventFragment.event = event;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        AppLogger.log(3, "CreateEventFragment", "updateEvent onSubscribe()");
    }

    public Task then(Object obj) throws Exception {
        Boolean bool = (Boolean) obj;
        com.google.firebase.crashlytics.internal.common.a controller = (com.google.firebase.crashlytics.internal.common.a) this.owner;
        // False means cached crash reports are not to be sent: the matching crash files and all
        // three report directories are deleted, and the controller's pending result is completed
        // with null so anything waiting on it continues; the returned task is already finished.
        if (!bool) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            CrashFileStore fileStore = controller.g;
            CrashFileFilter filter = com.google.firebase.crashlytics.internal.common.a.s;
            for (Iterator iterator = CrashFileStore.safeList(fileStore.crashDir.listFiles(filter)).iterator(); iterator.hasNext();) {
                File file = (File) iterator.next();
                file.delete();
            }
            CrashFileStore reportStore = controller.m.b.b;
            FileCleaner.deleteFiles(CrashFileStore.safeList(reportStore.reportsDir.listFiles()));
            FileCleaner.deleteFiles(CrashFileStore.safeList(reportStore.priorityReportsDir.listFiles()));
            FileCleaner.deleteFiles(CrashFileStore.safeList(reportStore.nativeReportsDir.listFiles()));
            controller.q.trySetResult(null);
            return (Task) TaskResults.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean booleanValue = bool;
        CollectionArbiter arbiter = controller.b;
        // True marks data collection as allowed and runs report sending on the controller's
        // executor only after the task held in context succeeds.
        if (booleanValue) {
            arbiter.dataCollectionTask.trySetResult(null);
            return ((Task) this.context).onSuccessTask(controller.e.executor, new CrashReportSendContinuation(this));
        }
        arbiter.getClass();
        ExceptionHelper2.failIllegalState("An invalid data collection token was used.");
        return null;
    }

    // Registers a syntax style for the given key under the VCARD component.
    public void addRule(String key, SyntaxStyle style) {
        HashMap rules = (HashMap) this.owner;
        String component = "VCARD".toUpperCase();
        Map map = (Map) rules.get(component);
        // The component key is upper-cased, here "VCARD"; its inner map is created on the first
        // rule and reused after, so a repeated key replaces its earlier style.
        if (map == null) {
            map = new HashMap<>();
            rules.put(component, map);
        }
        map.put(key, style);
    }

    /**
     * Wraps configuration and scheduler with a new default cache into the owner bundle and keeps
     * the registry as context.
     */
    public EventUpdateSubscriber(Registry registry, Configuration configuration, Scheduler scheduler) {
        ServiceBundle bundle = new ServiceBundle(configuration, scheduler, new DefaultCache());
        this.context = registry;
        this.owner = bundle;
    }

    /**
     * Takes owner first and context second.
     */
    public EventUpdateSubscriber(Object obj, Object obj2) {
        this.owner = obj;
        this.context = obj2;
    }

    /**
     * Takes context first and owner second; the boolean only tells this overload apart from the
     * two-argument one.
     */
    public EventUpdateSubscriber(Object obj, Object obj2, boolean z) {
        this.context = obj;
        this.owner = obj2;
    }

    /**
     * Starts with an empty rule map for addRule and keeps the style as context.
     */
    public EventUpdateSubscriber(SyntaxStyle syntaxStyle) {
        this.owner = new HashMap<>();
        this.context = syntaxStyle;
    }
}
