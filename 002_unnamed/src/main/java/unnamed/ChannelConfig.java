package unnamed;

import com.evrizo.mobile.android.MobileConfig;

import java.util.Collections;
import java.util.Set;

public interface ChannelConfig {

    public abstract class ChannelBase implements ChannelConfig {
    }

    public final class ChannelSettings extends ChannelBase {
        public String tokenValue;
        public String topicName;
        /** The server the channel's long poll goes to, and the device id it names on its first poll. */
        public String baseUrl;
        public String ecId;
        /** Null unless set: then the channel publishes its caps instead of subscribing. */
        public Set<String> subscriptions;

        public Set<String> getSubscriptions() {
            return subscriptions;
        }

        @Override
        public final Set<String> getTopics() {
            // The topic set is fixed and immutable: always the single topic im.
            return Collections.singleton("im");
        }

        @Override
        public final String getToken() {
            // Creates the shared config on first use. The Ticket value is read with an empty
            // string as the default.
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig configInstance = MobileConfig.instance;
            return configInstance.getString(MobileConfig.Keys.Ticket, "");
        }
    }

    Set<String> getTopics();

    String getToken();
}
