/*
 * Tells RecyclerView's DiffUtil how an old and a new list of call recordings differ, matching rows
 * by recording id and building per-field change payloads. Both lists are public fields that must
 * be set before the diff runs. A null list counts as empty, and an index past a list's end yields
 * a null entry instead of throwing. Rows whose id is "header" act as a marker row: two header rows
 * always match, and a new header row never gets a payload.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingDTO;

import java.util.ArrayList;
import java.util.List;

public final class CallRecordingDiffCallback extends DiffUtil.Callback {
    public List<CallRecordingDTO> newList;
    public List<CallRecordingDTO> oldList;

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        List<CallRecordingDTO> list = this.oldList;
        List<CallRecordingDTO> list2 = this.newList;
        // Missing entries become null here, so each check below must allow for null on either
        // side.
        CallRecordingDTO callRecordingDTO = (list2 == null || i2 >= list2.size()) ? null : list2.get(i2);
        CallRecordingDTO callRecordingDTO2 = (list == null || i >= list.size()) ? null : list.get(i);
        // Two header rows always count as unchanged. Otherwise the contents match only when the
        // old entry's equals accepts the new one, so a null old entry never matches.
        return callRecordingDTO2 != null && callRecordingDTO != null && TextUtils.equals(callRecordingDTO2.getRecordingId(), "header") && TextUtils.equals(callRecordingDTO.getRecordingId(), "header") && TextUtils.equals(callRecordingDTO2.getRecordingId(), callRecordingDTO.getRecordingId()) || callRecordingDTO2 != null && callRecordingDTO2.equals(callRecordingDTO);
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        List<CallRecordingDTO> list = this.oldList;
        List<CallRecordingDTO> list2 = this.newList;
        CallRecordingDTO callRecordingDTO = (list2 == null || i2 >= list2.size()) ? null : list2.get(i2);
        CallRecordingDTO callRecordingDTO2 = (list == null || i >= list.size()) ? null : list.get(i);
        // Both entries must exist. TextUtils.equals treats two null ids as equal, so two rows with
        // no id also count as the same item.
        return callRecordingDTO != null && callRecordingDTO2 != null && TextUtils.equals(callRecordingDTO.getRecordingId(), callRecordingDTO2.getRecordingId());
    }

    @Override
    public final Object getChangePayload(int i, int i2) {
        List<CallRecordingDTO> list = this.oldList;
        List<CallRecordingDTO> list2 = this.newList;
        CallRecordingDTO callRecordingDTO = (list2 == null || i2 >= list2.size()) ? null : list2.get(i2);
        CallRecordingDTO callRecordingDTO2 = (list == null || i >= list.size()) ? null : list.get(i);
        Bundle bundle = new Bundle();
        // Header rows and missing entries skip the field comparison, which leaves the bundle empty
        // so null is returned.
        if (callRecordingDTO != null && callRecordingDTO2 != null && !TextUtils.equals(callRecordingDTO.getRecordingId(), "header")) {
            bundle = new Bundle();
            // Each field that differs is stored under its own key with the new list's value, and
            // unchanged fields are left out.
            if (!TextUtils.equals(callRecordingDTO2.getCallId(), callRecordingDTO.getCallId())) {
                bundle.putString("callId", callRecordingDTO.getCallId());
            }
            if (!TextUtils.equals(callRecordingDTO2.getCalledNumber(), callRecordingDTO.getCalledNumber())) {
                bundle.putString("calledNumber", callRecordingDTO.getCalledNumber());
            }
            if (!TextUtils.equals(callRecordingDTO2.getContactId(), callRecordingDTO.getContactId())) {
                bundle.putString("contactId", callRecordingDTO.getContactId());
            }
            if (!TextUtils.equals(callRecordingDTO2.getDeviceType(), callRecordingDTO.getDeviceType())) {
                bundle.putString("deviceType", callRecordingDTO.getDeviceType());
            }
            if (!TextUtils.equals(callRecordingDTO2.getDisplayName(), callRecordingDTO.getDisplayName())) {
                bundle.putString("displayName", callRecordingDTO.getDisplayName());
            }
            if (callRecordingDTO2.isLocalDevice() != callRecordingDTO.isLocalDevice()) {
                bundle.putBoolean("isLocalDevice", callRecordingDTO.isLocalDevice());
            }
            if (callRecordingDTO2.isPaused() != callRecordingDTO.isPaused()) {
                bundle.putBoolean("isPaused", callRecordingDTO.isPaused());
            }
            if (callRecordingDTO2.isSaved() != callRecordingDTO.isSaved()) {
                bundle.putBoolean("isSaved", callRecordingDTO.isSaved());
            }
            if (!TextUtils.equals(callRecordingDTO2.getNumber(), callRecordingDTO.getNumber())) {
                bundle.putString("number", callRecordingDTO.getNumber());
            }
            if (!TextUtils.equals(callRecordingDTO2.getMobileNumber(), callRecordingDTO.getMobileNumber())) {
                bundle.putString("mobileNumber", callRecordingDTO.getMobileNumber());
            }
            // Allowed actions are compared by intersecting them, so order is ignored. For example,
            // new [a,c] kept against old [a,b] leaves [a], and size 1 differs from 2, so the new
            // list is sent.
            if (callRecordingDTO2.getAllowedActions() != null && callRecordingDTO.getAllowedActions() != null) {
                ArrayList arrayList = new ArrayList<>(callRecordingDTO.getAllowedActions());
                arrayList.retainAll(callRecordingDTO2.getAllowedActions());
                if (arrayList.size() != callRecordingDTO2.getAllowedActions().size() || arrayList.size() != callRecordingDTO.getAllowedActions().size()) {
                    // This cast needs getAllowedActions to return an ArrayList; any other List
                    // type throws ClassCastException.
                    bundle.putStringArrayList("allowedActions", (ArrayList) callRecordingDTO.getAllowedActions());
                }
            } else if ((callRecordingDTO2.getAllowedActions() == null && callRecordingDTO.getAllowedActions() != null) || (callRecordingDTO2.getAllowedActions() != null && callRecordingDTO.getAllowedActions() == null)) {
                bundle.putStringArrayList("allowedActions", (ArrayList) callRecordingDTO.getAllowedActions());
            }
            // Both durations are put even when unchanged, so any pair of existing non-header rows
            // yields a non-empty bundle.
            bundle.putInt("duration", callRecordingDTO.getDuration());
            bundle.putInt("recordiDuration", callRecordingDTO.getRecordingDuration());
        }
        // An empty bundle becomes null, meaning no payload for DiffUtil.
        if (bundle.size() != 0) {
            return bundle;
        }
        return null;
    }

    @Override
    public final int getNewListSize() {
        // A null list reports size zero, matching the null-tolerant lookups above.
        List<CallRecordingDTO> list = this.newList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final int getOldListSize() {
        List<CallRecordingDTO> list = this.oldList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
