package unnamed;

import com.evrizo.mobile.android.eventchannel.EventMessage;

public interface EventMessageFilter {
    public static final EventMessageFilter MESSAGE_FILTER = new EventMessageFilter() {
        @Override
        public final boolean matches(EventMessage eventMessage) {
            // The constant comes first, so a null name gives false instead of a
            // NullPointerException.
            return "MESSAGE".equals(eventMessage.name);
        }
    };

    boolean matches(EventMessage eventMessage);
}
