/*
 * Handler that waits for the message carrying one request id. Its filter matches only messages
 * whose messageId equals requestId. Because isReady always returns true, EventChannel removes it
 * from its listeners after the first match. The receive, change and connection callbacks do
 * nothing.
 */
package com.evrizo.mobile.android.eventchannel;

import unnamed.EventChannelHandler;
import unnamed.EventMessageFilter;

public final class PendingResponseListener implements EventChannelHandler {
    public final String requestId;

    public PendingResponseListener(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public final void onEventReceived(EventMessage eventMessage) {
    }

    @Override
    public final void onEventChanged(EventMessage eventMessage, EventMessage response) {
    }

    @Override
    public final void onEventSent(EventMessage eventMessage) {
        throw null;
    }

    @Override
    public final EventMessageFilter getEventQueue() {
        final String id = this.requestId;
        return new EventMessageFilter() {
            @Override
            public final boolean matches(EventMessage eventMessage) {
                return id.equals(eventMessage.messageId);
            }
        };
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
