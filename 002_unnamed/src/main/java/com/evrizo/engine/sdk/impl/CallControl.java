/*
 * Keeps two maps of engine calls keyed by unique id, one of live calls and one of just-ended
 * calls, which CallServiceImpl fills through add and remove. Each public method looks the call up
 * with find and forwards to the engine call. An id that matches nothing makes every action do
 * nothing and every query return a fixed default: false, null, 0, Terminated, UnknownFailure, an
 * empty list, or the id itself for getUniqueId.
 */
package com.evrizo.engine.sdk.impl;

import com.evrizo.engine.CallParties;
import com.evrizo.engine.ICall;
import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.CallParty;
import com.evrizo.engine.sdk.CallsInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's calls by unique id: each control of a Call goes to the engine's call with that
 * id. A call that ended stays readable until the next call is created. Answering, declining and
 * hanging up are told to the interceptors before and after.
 */
public class CallControl {
    /**
     * Concurrent maps, so lookups need no lock while CallServiceImpl adds and removes calls.
     */
    private final Map<String, com.evrizo.engine.Call> calls = new ConcurrentHashMap<>();
    /**
     * Filled by remove and emptied by add, so it holds only the calls ended since the last call
     * was created.
     */
    private final Map<String, com.evrizo.engine.Call> ended = new ConcurrentHashMap<>();
    /**
     * Package-private so CallServiceImpl can add and remove interceptors directly; copy-on-write
     * lets the loops below iterate while the list changes.
     */
    final CopyOnWriteArrayList<CallsInterceptor> interceptors = new CopyOnWriteArrayList<>();

    void add(com.evrizo.engine.Call call) {
        // Example: call A ends and moves to ended, so getCallState(A) still asks A; once call B is
        // added, A is gone and getCallState(A) returns Terminated.
        ended.clear();
        calls.put(call.getUniqueId(), call);
    }

    void remove(String uniqueId) {
        // Only a live call is moved; removing an unknown or already-ended id does nothing.
        com.evrizo.engine.Call call = calls.remove(uniqueId);
        if (call != null) {
            ended.put(uniqueId, call);
        }
    }

    com.evrizo.engine.Call find(String id) {
        // Lookup order: live calls by unique id, then ended calls by unique id, then live calls by
        // engine call id; ended calls are never matched by engine call id.
        com.evrizo.engine.Call call = calls.get(id);
        if (call == null) {
            call = ended.get(id);
        }
        if (call == null) {
            // An id that equals some live call's getCallId but no unique id is found by this
            // linear pass.
            for (com.evrizo.engine.Call c : calls.values()) {
                if (id != null && id.equals(c.getCallId())) {
                    return c;
                }
            }
        }
        return call;
    }

    public void addParticipant(String callId, String otherUniqueId) {
        // Both ids go through find, so either may be a unique id or an engine call id; nothing
        // happens unless both are found.
        com.evrizo.engine.Call call = find(callId);
        com.evrizo.engine.Call other = find(otherUniqueId);
        if (call != null && other != null) {
            call.addParticipant(other);
        }
    }

    public void answer(String callId) {
        // Interceptors receive the id exactly as passed, not the unique id; none is told when the
        // call is not found, and if answer throws, onAnswered is skipped.
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            for (CallsInterceptor interceptor : interceptors) {
                interceptor.onAnswering(callId);
            }
            call.answer();
            for (CallsInterceptor interceptor : interceptors) {
                interceptor.onAnswered(callId);
            }
        }
    }

    public void decline(String callId) {
        // Same bracket as answer: onDeclining, then decline, then onDeclined, with interceptors in
        // registration order.
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            for (CallsInterceptor interceptor : interceptors) {
                interceptor.onDeclining(callId);
            }
            call.decline();
            for (CallsInterceptor interceptor : interceptors) {
                interceptor.onDeclined(callId);
            }
        }
    }

    public void hangup(String callId) {
        // Same bracket for hangup; a call still held in ended can be hung up again, and the
        // request reaches that engine call.
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            for (CallsInterceptor interceptor : interceptors) {
                interceptor.onHangingUp(callId);
            }
            call.hangup();
            for (CallsInterceptor interceptor : interceptors) {
                interceptor.onHungUp(callId);
            }
        }
    }

    public boolean canAdd(String callId) {
        // Each capability check reads false for an unknown id.
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canAdd();
    }

    public boolean canAnswer(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canAnswer();
    }

    public boolean canHangup(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canHangup();
    }

    public boolean canHold(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canHold();
    }

    public boolean canLeave(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canLeave();
    }

    public boolean canRecord(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canRecord();
    }

    public boolean canRemove(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canRemove();
    }

    public boolean canResume(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canResume();
    }

    public boolean canSendDtmf(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canSendDtmf();
    }

    public boolean canTransfer(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.canTransfer();
    }

    public String getCallId(String callId) {
        com.evrizo.engine.Call call = find(callId);
        // Turns either kind of id into the engine call id, or null when nothing matches.
        return call == null ? null : call.getCallId();
    }

    public ICall.CallState getCallState(String callId) {
        com.evrizo.engine.Call call = find(callId);
        // An unknown id reads as Terminated, which is also what a call dropped from both maps
        // after a newer call arrived reports.
        return call == null ? ICall.CallState.Terminated : call.getCallState();
    }

    public String getCtiCallId(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call == null ? null : call.getCtiCallId();
    }

    public long getDuration(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call == null ? 0 : call.getDuration();
    }

    public Call.CallFailure getLastCallFailure(String callId) {
        com.evrizo.engine.Call call = find(callId);
        ICall.CallFailure failure = call == null ? null : call.getLastCallFailure();
        // Picks the SDK constant at the engine value's index, so both enums must list failures in
        // one order; no call, or no failure, gives UnknownFailure.
        return failure == null ? Call.CallFailure.UnknownFailure : Call.CallFailure.values()[failure.swigValue()];
    }

    public String getLastCallFailureReason(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call == null ? null : call.getLastCallFailureReason();
    }

    public List<CallParty> getParticipants(String callId) {
        // A fresh list of new CallParty copies is built on each call, so callers may keep or
        // change it; an unknown id gives an empty list.
        ArrayList<CallParty> result = new ArrayList<>();
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            CallParties parties = call.getParticipants();
            for (int i = 0; i < parties.size(); i++) {
                com.evrizo.engine.CallParty party = parties.get(i);
                result.add(new CallParty(party.getParticipantId(), party.getRemotePartyId(), party.getRemotePartyDisplayName(), party.getRemotePartyDisplayNumber()));
            }
        }
        return result;
    }

    public String getRemotePartyDisplayName(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call == null ? null : call.getRemotePartyDisplayName();
    }

    public String getRemotePartyDisplayNumber(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call == null ? null : call.getRemotePartyDisplayNumber();
    }

    public String getRemotePartyId(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call == null ? null : call.getRemotePartyId();
    }

    public long getStartTime(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call == null ? 0 : call.getStartTime();
    }

    public String getUniqueId(String callId) {
        com.evrizo.engine.Call call = find(callId);
        // Falls back to the input instead of null, so an unknown id comes back unchanged.
        return call == null ? callId : call.getUniqueId();
    }

    public void hold(String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.hold();
        }
    }

    public void resume(String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.resume();
        }
    }

    public boolean isConference(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.isConference();
    }

    public boolean isIncoming(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.isIncoming();
    }

    public boolean isMuted(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.isMuted();
    }

    public boolean isPending(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.isPending();
    }

    public boolean isRecording(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.isRecording();
    }

    public boolean isReferred(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.isReferred();
    }

    public boolean isTransferring(String callId) {
        com.evrizo.engine.Call call = find(callId);
        return call != null && call.isTransferring();
    }

    public void leaveConference(String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.leaveConference();
        }
    }

    public void mute(String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.mute();
        }
    }

    public void unMute(String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.unmute();
        }
    }

    public void removeParticipant(String callId, String participantCallId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            // participantCallId goes to the engine as given; it is not looked up through find.
            call.removeParticipant(participantCallId);
        }
    }

    /**
     * The call id is the last argument here, as in the transfer methods below.
     */
    public void sendDtmf(ICall.DtmfTone tone, String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.sendDtmf(tone);
        }
    }

    public void startRecording(String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.startRecording();
        }
    }

    public void stopRecording(String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.stopRecording();
        }
    }

    /**
     * The other call comes first, then the call being transferred; both must be found, and the
     * engine call for callId receives transferTo(other).
     */
    public void transferToAttended(String otherUniqueId, String callId) {
        com.evrizo.engine.Call call = find(callId);
        com.evrizo.engine.Call other = find(otherUniqueId);
        if (call != null && other != null) {
            call.transferTo(other);
        }
    }

    /**
     * The number goes to the engine unchanged; attended selects the engine overload that takes the
     * flag, while the two-argument form below calls the one without it.
     */
    public void transferTo(String targetNumber, boolean attended, String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.transferTo(targetNumber, attended);
        }
    }

    public void transferTo(String targetNumber, String callId) {
        com.evrizo.engine.Call call = find(callId);
        if (call != null) {
            call.transferTo(targetNumber);
        }
    }
}
