/*
 * Adapts one target object to many callback interfaces: each method casts the constructor's target
 * to the type that callback expects and hands the work to it, so only methods matching the kind of
 * target given can run without a ClassCastException. The largest path, apply, POSTs a gzipped JSON
 * log batch and turns the reply into a response holding the status code, a redirect URL and a
 * next-request delay. The int from the constructor is read only by onFragmentResult, where it
 * picks between two fragment types.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLinksIds;
import com.evrizo.mobile.android.ui.fragments.GroupCallLogFragment;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;

import io.realm.DynamicRealmObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo021;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.session.contentscanner.db.RealmContentScannerStore;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class ActionRouter implements RequestFunction, Response.Listener, ComponentCreator, ResultCallback, ObjectTransforms.Transform, io.realm.o.a, RealmLiveQuery.Mapper, CompleteListener {
    /**
     * Read only in onFragmentResult: 4 selects the group call log branch and every other value the
     * menu tab branch.
     */
    public final int switching_field;
    public final Object currentTextToSpeech;

    public ActionRouter(Object target, int kind) {
        switching_field = kind;
        currentTextToSpeech = target;
    }

    public HttpBackend.Response apply(HttpBackend.Request request) {
        try {
            HttpBackend backend = (HttpBackend) currentTextToSpeech;
            URL url = request.url;
            String tag = "CctTransportBackend";
            String logTag = "TRuntime.".concat(tag);
            // Priority 4 is Log.INFO, so the target URL is logged only when info logging is
            // enabled for the TRuntime-prefixed tag.
            if (Log.isLoggable(logTag, 4)) {
                Log.i(logTag, String.format("Making request to: %s", url));
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backend.readTimeout);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed here; a 301, 302 or 307 is handed back with its Location
            // URL further down so the caller can decide where to resend.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.apiKey;
            if (apiKey != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            try {
                // Both streams close when this block ends, and closing the GZIP stream writes its
                // trailer, so the body is complete before getResponseCode below waits for the
                // reply.
                try (OutputStream outputStream = httpURLConnection.getOutputStream();
                        GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                    RequestEncoder encoder = backend.encoder;
                    LogBatch body = request.body;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                    JsonElementWriteContext context = (JsonElementWriteContext) encoder.config;
                    JsonEncodingWriter jsonWriter = new JsonEncodingWriter(writer, context.objectEncoders,
                            context.valueEncoders, context.fallbackEncoder, context.ignoreNullValues);
                    jsonWriter.write(body);
                    jsonWriter.finish();
                    jsonWriter.writer.flush();
                }
            } catch (ConnectException | UnknownHostException e) {
                TransportLog.error(tag, "Couldn't open connection, returning with 500", e);
                return new HttpBackend.Response(500, null, 0L);
            } catch (EncodingException | IOException e) {
                TransportLog.error(tag, "Couldn't encode request, returning with 400", e);
                return new HttpBackend.Response(400, null, 0L);
            }
            int responseCode = httpURLConnection.getResponseCode();
            Integer status = responseCode;
            String statusLogTag = "TRuntime.".concat(tag);
            if (Log.isLoggable(statusLogTag, 4)) {
                Log.i(statusLogTag, String.format("Status Code: %d", status));
            }
            TransportLog.debug(tag, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            TransportLog.debug(tag, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // Example: a 307 reply returns status 307, the parsed Location header as the redirect
            // URL and a zero delay.
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                return new HttpBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            }
            // Any other non-200 status, such as 404 or 503, returns only the code with no URL and
            // a zero delay.
            if (responseCode != 200) {
                return new HttpBackend.Response(responseCode, null, 0L);
            }
            InputStream ins = httpURLConnection.getInputStream();
            HttpBackend.Response response;
            try {
                // The body is unzipped only when Content-Encoding is exactly gzip; comparing from
                // the literal side keeps a missing header from throwing.
                InputStream inputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(ins) : ins;
                try {
                    // Only nextRequestMillis is kept from the parsed body; it becomes the delay in
                    // the returned 200 response.
                    long nextRequestMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(inputStream))).nextRequestMillis;
                    response = new HttpBackend.Response(responseCode, null, nextRequestMillis);
                } catch (Throwable readError) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeError) {
                            readError.addSuppressed(closeError);
                        }
                    }
                    throw readError;
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Throwable streamError) {
                if (ins != null) {
                    try {
                        ins.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (ins != null) {
                ins.close();
            }
            return response;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object getHeartBeatInfo(JniConversions container) {
        // Here the target is the key under which the container holds the Executor; the Context,
        // app component, Heartbeat provider and UserAgentPublisher set also come from the
        // container.
        AnnotatedTypeKey executorKey = (AnnotatedTypeKey) currentTextToSpeech;
        return new com.google.firebase.heartbeatinfo.a(container.get(Context.class), container.get(AppComponent.class).get(),
                container.getProvider(AnnotatedTypeKey.of(Heartbeat.class)), container.getSet(UserAgentPublisher.class), (Executor) container.getKeyed(executorKey));
    }

    @Override
    public void g(io.realm.o realm) {
        // Here the target must be a String, passed along with the realm.
        RealmContentScannerStore.m((String) currentTextToSpeech, realm);
    }

    public void onFragmentResult(Bundle bundle, String requestKey) {
        int kind = switching_field;
        Object target = currentTextToSpeech;
        switch (kind) {
            case 4:
                GroupCallLogFragment serverScanResultValidator = (GroupCallLogFragment) target;
                // Results with any other request key are ignored; agentsMap becomes null if the
                // bundle lacks that entry.
                if (requestKey.equals("req_code_details_view")) {
                    serverScanResultValidator.agentsMap = (HashMap) bundle.getSerializable("agentsMap");
                }
                break;
            default:
                MenuTabFragment menuTabFragment = (MenuTabFragment) target;
                // null check on the request key
                requestKey.getClass();
                // Tabs are reset for every result in this branch, whatever its request key.
                MenuTabViewModel.reset(menuTabFragment.getTabs());
                break;
        }
    }

    @Override
    public Object map(Object realmObject) {
        // Each realm row must be a RoomSummaryEntity and is mapped through the data source held as
        // target.
        return RoomSummaryDataSource.d((RoomSummaryDataSource) currentTextToSpeech, (RoomSummaryEntity) realmObject);
    }

    @Override
    public void migrateObject(DynamicRealmObject dynamicRealmObject) {
        MigrateSessionTo021.a((MigrationContext) currentTextToSpeech, dynamicRealmObject);
    }

    /**
     * The task's own outcome is not read; every completion sets a null result on the callback's
     * source.
     */
    public void onComplete(Task task) {
        ((TaskHolder.Callback) currentTextToSpeech).source.setResult(null);
    }

    @Override
    public void onResponse(Object obj) {
        try {
            ValueEmitter emitter = (CancellableEmitter) currentTextToSpeech;
            JSONObject jSONObject = (JSONObject) obj;
            // A null response or one without diversion-number emits nothing, but onComplete still
            // runs, so subscribers see an empty completion.
            if (jSONObject != null && jSONObject.has("diversion-number")) {
                emitter.onNext(jSONObject.getString("diversion-number"));
            }
            emitter.onComplete();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void onSuccess(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) currentTextToSpeech;
        RemoteMessageWrapper wrapper = (RemoteMessageWrapper) obj;
        // A null result does nothing; otherwise the payload is saved before g is called on the
        // messaging instance.
        if (wrapper != null) {
            PushTokenStore.save(wrapper.getPayload());
            messaging.g();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
