/*
 * Turns the back end's group list JSON into DistributionGroup objects with their members, and
 * returns them either wrapped in a GroupsResult or as a bare list.
 */
package com.evrizo.mobile.android.groups;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the back end's group list: {"groups": [{"id", "name", "number", "loggedIn", "members": [{"name", "number", "loggedIn"}]}]}. */
public final class GroupsParser {
    public static ArrayList<DistributionGroup> parseList(String json) throws JSONException {
        return parseResult(json).groups;
    }

    public static GroupsResult parseResult(String json) throws JSONException {
        GroupsResult result = new GroupsResult();
        // Without a "groups" array the result is empty rather than an error.
        JSONArray groups = new JSONObject(json).optJSONArray("groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            // A group that is not an object, or that has no integer "id", throws and aborts the
            // whole parse. A missing name or number gives "" and a missing loggedIn gives false.
            JSONObject item = groups.getJSONObject(i);
            DistributionGroup group = new DistributionGroup(item.getInt("id"), item.optString("name"),
                    item.optString("number"), item.optBoolean("loggedIn"));
            JSONArray members = item.optJSONArray("members");
            // A group without a "members" array keeps an empty member list.
            for (int j = 0; members != null && j < members.length(); j++) {
                JSONObject member = members.getJSONObject(j);
                group.members.add(new DistributionGroup.Member(member.optString("name"), member.optString("number"),
                        member.optBoolean("loggedIn")));
            }
            result.groups.add(group);
        }
        return result;
    }
}
