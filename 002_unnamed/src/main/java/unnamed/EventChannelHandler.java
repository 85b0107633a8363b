/*
 * Receives lifecycle callbacks for an event channel: connection changes, a readiness query, access
 * to its event queue, and notifications when an event is received, sent or replaced.
 */
package unnamed;

import com.evrizo.mobile.android.eventchannel.EventMessage;

public interface EventChannelHandler {
    void onDisconnected();

    void onConnected();

    boolean isReady();

    EventMessageFilter getEventQueue();

    void onEventReceived(EventMessage eventMessage);

    void onEventSent(EventMessage eventMessage);

    void onEventChanged(EventMessage oldEventMessage, EventMessage newEventMessage);
}
