package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * One long poll of the event channel: the URL it goes to and how long it may stay open.
 */
public final class EventStream {
    public final Object url;
    public int timeoutMs;

    public EventStream(String url, int timeoutMs) throws MalformedURLException {
        this.url = new URL(url);
        this.timeoutMs = timeoutMs;
    }
}
