package com.evrizo.mobile.android.groups;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.EvrizoApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The distribution groups' call log on the back end: GET
 * /api/user/acd-attendant-group/calllog/{domain}/{user}[/{group}]?type=&items=[&caller=][&owner=][&startId=]
 * gives a page of entries, newest first, those before startId when it is given, with the counts of
 * the log's missed, unhandled and handled entries: {"counts": {"missed", "unhandled", "handled"},
 * "items": [{"id", "caller", "name", "type", "status", "groupId", "groupName", "time",
 * "handler": {"name", "address"}}]}. PUT .../calllog/{domain}/{user}/items/{id} with {"name",
 * "status", "owner"} (each only when it is to change) changes an entry and answers with it.
 */
public final class GroupsLogRepository {
    /** Entries asked for a page: a page of more than 30 says more may follow. */
    public static final int PAGE_SIZE = 31;

    public int missedCount;
    public int unhandledCount;
    public int handledCount;
    /** The number of entries of the last page read. */
    public int lastFetchCount;
    /** The user's groups, whose names the log shows. */
    public final ArrayList<DistributionGroup> groups = new ArrayList<>();

    /** The log of a group (-1: of all the user's groups), or null before activation. */
    public static Uri buildLogUri(int group) {
        if (ApiUrls.buildAcdAttendantGroupUrl() == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(ApiUrls.getServerAddress().concat("/api/user/acd-attendant-group/calllog/")).buildUpon()
                .appendPath(ApiUrls.getUserDomain())
                .appendPath(ApiUrls.getUserName());
        if (group != -1) {
            builder.appendPath(String.valueOf(group));
        }
        return builder.appendQueryParameter("jsonver", "2").build();
    }

    /** Asks for a page of the group's log of the given type, of one caller or owner when they are given. */
    public void loadLog(int group, GroupsLogItem.GroupCallItemType type, String caller, String owner, long startId,
                        Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Uri uri = buildLogUri(group);
        if (uri == null) {
            errorListener.onErrorResponse(new VolleyError("Not activated"));
            return;
        }
        Uri.Builder builder = uri.buildUpon()
                .appendQueryParameter("type", type.name())
                .appendQueryParameter("items", String.valueOf(PAGE_SIZE));
        if (caller != null) {
            builder.appendQueryParameter("caller", caller);
        }
        if (owner != null) {
            builder.appendQueryParameter("owner", owner);
        }
        if (startId != -1) {
            builder.appendQueryParameter("startId", String.valueOf(startId));
        }
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue()
                .add(new JsonObjectRequest(Request.Method.GET, builder.build().toString(), null, listener, errorListener));
    }

    /** Sends an entry's new name, status and owner, each only where its flag is set. */
    public void updateItem(long id, String name, String status, String owner, boolean sendName, boolean sendStatus,
                           boolean sendOwner, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (ApiUrls.buildAcdAttendantGroupUrl() == null) {
            errorListener.onErrorResponse(new VolleyError("Not activated"));
            return;
        }
        Uri uri = Uri.parse(ApiUrls.getServerAddress().concat("/api/user/acd-attendant-group/calllog/")).buildUpon()
                .appendPath(ApiUrls.getUserDomain())
                .appendPath(ApiUrls.getUserName())
                .appendPath("items")
                .appendPath(String.valueOf(id))
                .appendQueryParameter("jsonver", "2")
                .build();
        JSONObject body = new JSONObject();
        try {
            if (sendName) {
                body.put("name", name);
            }
            if (sendStatus) {
                body.put("status", status);
            }
            if (sendOwner) {
                body.put("owner", owner);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue()
                .add(new JsonObjectRequest(Request.Method.PUT, uri.toString(), body, listener, errorListener));
    }

    /** The entries of a page; keeps the page's counts and its size. */
    public ArrayList<GroupsLogItem> parseItems(JSONObject json) {
        ArrayList<GroupsLogItem> items = new ArrayList<>();
        JSONObject counts = json.optJSONObject("counts");
        missedCount = counts == null ? 0 : counts.optInt("missed");
        unhandledCount = counts == null ? 0 : counts.optInt("unhandled");
        handledCount = counts == null ? 0 : counts.optInt("handled");
        JSONArray array = json.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            GroupsLogItem item = parseItem(array.optJSONObject(i));
            if (item != null) {
                items.add(item);
            }
        }
        lastFetchCount = array == null ? 0 : array.length();
        return items;
    }

    /** An entry as the back end sends it, or null for anything without an id. */
    public static GroupsLogItem parseItem(JSONObject json) {
        if (json == null || !json.has("id")) {
            return null;
        }
        GroupsLogItem item = new GroupsLogItem();
        item.id = json.optLong("id");
        item.callerNumber = json.optString("caller");
        item.name = json.optString("name");
        item.type = GroupsLogItem.GroupCallItemType.valueOf(json.optString("type", "MISSED"));
        item.status = GroupsLogItem.GroupCallHandledStatus.valueOf(json.optString("status", "UNHANDLED"));
        item.groupId = json.optInt("groupId", -1);
        item.groupName = json.optString("groupName");
        item.time = json.optLong("time");
        JSONObject handler = json.optJSONObject("handler");
        if (handler != null) {
            String address = handler.optString("address");
            item.handler = new GroupCallParticipant(handler.optString("name"),
                    address.isEmpty() ? null : new GroupCallParticipant.Address(address));
        }
        return item;
    }

    /** The user's own address, user@domain. */
    public String getOwnAddress() {
        return ApiUrls.getUserName() + "@" + ApiUrls.getUserDomain();
    }

    /** Whether the entry's handler is the user. */
    public boolean isOwnItem(GroupsLogItem item) {
        if (item.handler == null || item.handler.contact == null) {
            return false;
        }
        String address = item.handler.contact.value;
        int at = address.indexOf("@");
        return (at > -1 ? address.substring(0, at) : address).equalsIgnoreCase(ApiUrls.getUserName());
    }

    /** The name of the group with this id, or null when the user's groups hold none such. */
    public String getFilterName(int groupId) {
        for (DistributionGroup group : groups) {
            if (group.getId() == groupId) {
                return group.getName();
            }
        }
        return null;
    }
}
