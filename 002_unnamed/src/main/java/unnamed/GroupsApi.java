/*
 * Builds queue and agent URLs from the attendant-group base URL and sends requests through the
 * application's shared Volley request queue. Both URL builders append the company segment only
 * when the federated-queues flag is on. fetchGroups waits on the calling thread for the group list
 * and stores the raw response in dist_groups.json. loadGroups, login and logout run asynchronously
 * and report through listener callbacks, calling onFailure at once when no base URL is available.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.groups.GroupsParser;
import com.evrizo.mobile.android.groups.GroupsResult;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class GroupsApi {

    /**
     * Created lazily by getInstance; every other member of the class is static and does not use
     * it.
     */
    public static GroupsApi instance;
    /**
     * Returns null when there is no base URL, and ignoreAgents must be non-null because it is
     * unboxed in the test below. For example, queue "q1" with ignoreAgents true and the flag on
     * with company "c" gives base/q1/c?ignoreAgents=true. An empty queue skips both path segments,
     * the company included.
     */
    public static Uri buildQueueUri(String queue, Boolean ignoreAgents, String company) {
        Uri.Builder uriBuilder;
        Uri url = ApiUrls.buildAcdAttendantGroupUrl();
        if (url != null) {
            uriBuilder = url.buildUpon();
            if (!TextUtils.isEmpty(queue)) {
                uriBuilder.appendPath(queue);
                // The shared MobileConfig is created here on first use if nothing has set it yet.
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                }

                MobileConfig config = MobileConfig.instance;
                // If the flag is not set, the default false leaves company out of the path.
                if (config.getBoolean(MobileConfig.Keys.FeatureFederatedQueues, false)) {
                    uriBuilder.appendPath(company);
                }
            }

            // False adds no query parameter; only true is sent.
            if (ignoreAgents) {
                uriBuilder.appendQueryParameter("ignoreAgents", ignoreAgents.toString());
            }

            return uriBuilder.build();
        } else {
            return null;
        }
    }

    /**
     * Builds base/queue[/company]/agents/agent?action=..., returning null without a base URL.
     * Unlike buildQueueUri, it appends queue without an emptiness check. For example, action
     * "login", queue "q1", agent "200" with the flag off gives base/q1/agents/200?action=login.
     */
    public static Uri buildAgentUri(String action, String queue, String company, String agent) {
        Uri.Builder uriBuilder;
        Uri url = ApiUrls.buildAcdAttendantGroupUrl();
        if (url != null) {
            uriBuilder = url.buildUpon();
            uriBuilder.appendPath(queue);
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }

            MobileConfig config = MobileConfig.instance;
            if (config.getBoolean(MobileConfig.Keys.FeatureFederatedQueues, false)) {
                uriBuilder.appendPath(company);
            }

            uriBuilder.appendPath("agents");
            uriBuilder.appendPath(agent);
            uriBuilder.appendQueryParameter("action", action);
            return uriBuilder.build();
        } else {
            return null;
        }
    }

    /**
     * Blocks the calling thread for up to 30 seconds while a GET for all groups runs. Returns the
     * parsed list on success, and null when the response is empty or fails to parse. Returns an
     * empty list when no URL is available or the wait or file step throws.
     */
    public static ArrayList fetchGroups(final FragmentActivity fragmentActivity){
        // An empty queue and empty company give the bare group URL, and true adds
        // ignoreAgents=true.
        Uri groupsUri = buildQueueUri("", true, "");
        ArrayList groupList = new ArrayList<>();
        // process groups
        if (groupsUri != null) {
            ResponseFuture future = ResponseFuture.create();
            // 0 is the GET method. The future is registered as the response listener, while errors
            // go to a separate NoOpErrorListener2.
            StringRequest request = new StringRequest(0, groupsUri.toString(), future, new NoOpErrorListener2());

            EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(request);
            try {
                String response = (String)future.get(30L, TimeUnit.SECONDS);
                // The cache file is deleted and rewritten with the raw response before any
                // parsing, so an empty or unparsable response is stored as well.
                FileStorage.getInstance(fragmentActivity).deleteFile("dist_groups.json");
                FileStorage.getInstance(fragmentActivity).writeFile("dist_groups.json", response);
                ArrayList parsedGroups = null;
                if (!TextUtils.isEmpty(response)) {
                    try {
                        parsedGroups = GroupsParser.parseList(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return parsedGroups;
            } catch (InterruptedException | ExecutionException | TimeoutException | FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return groupList;
    }

    /**
     * An asynchronous GET for groups that reports onFailure at once when there is no base URL, and
     * otherwise onLoaded or onFailure through Volley's callbacks. ignoreAgents must be non-null
     * because buildQueueUri unboxes it.
     */
    public static void loadGroups(String queue, String company, Boolean ignoreAgents, final GroupsListener listener){
        if (ApiUrls.buildAcdAttendantGroupUrl() == null) {
            listener.onFailure();
            return;
        }
        String url = buildQueueUri(queue, ignoreAgents, company).toString();
        StringRequest stringRequest = new StringRequest(0, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // An empty response or a JSON error still reaches onLoaded, carrying this
                        // newly constructed GroupsResult rather than triggering a failure.
                        GroupsResult groups = new GroupsResult();
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                groups = GroupsParser.parseResult(response);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        listener.onLoaded(groups);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        listener.onFailure();
                    }
                }
        );
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(stringRequest);
    }

    /**
     * Sends a POST (method 1) with no body to the agent URL with action=login, using exten as the
     * agent path segment. Any JSON response calls onSuccess, and a Volley error calls onFailure.
     */
    public static void login(String queue, String company, String exten, final LoginListener listener){
        if (ApiUrls.buildAcdAttendantGroupUrl() == null) {
            listener.onFailure();
            return;
        }
        String url = buildAgentUri("login", queue, company, exten).toString();
        com.android.volley.toolbox.JsonObjectRequest jsObjRequest = new com.android.volley.toolbox.JsonObjectRequest(1, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onSuccess();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        listener.onFailure();
                    }
                }
        );
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(jsObjRequest);
    }

    /**
     * Works like login but sends action=logout, reporting through the same LoginListener
     * callbacks.
     */
    public static void logout(String queue, String company, String exten, final LoginListener listener){
        if (ApiUrls.buildAcdAttendantGroupUrl() == null) {
            listener.onFailure();
            return;
        }
        String url = buildAgentUri("logout", queue, company, exten).toString();
        com.android.volley.toolbox.JsonObjectRequest jsObjRequest = new com.android.volley.toolbox.JsonObjectRequest(1, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onSuccess();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        listener.onFailure();
                    }
                }
        );
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(jsObjRequest);
    }

    public static GroupsApi getInstance() {
        if (GroupsApi.instance == null) {
            GroupsApi.instance = new GroupsApi();
        }
        return GroupsApi.instance;
    }

    public interface LoginListener {
        void onSuccess();
        void onFailure();
    }

    /**
     * onLoaded is also called with a result built from an empty or unparsable response, not only
     * with parsed data.
     */
    public interface GroupsListener {
        void onLoaded(GroupsResult groups);
        void onFailure();
    }
}
