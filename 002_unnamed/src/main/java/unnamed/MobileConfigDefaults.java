/*
 * Construction performs four string reads on the shared MobileConfig and keeps none of the
 * results; the class adds no state of its own.
 */
package unnamed;

import com.evrizo.mobile.android.MobileConfig;

/**
 * Constructing this reads the user name, domain, ticket and server address (empty when unset). Each
 * read creates the MobileConfig singleton if it is absent.
 */
public final class MobileConfigDefaults extends StateBase {
    public MobileConfigDefaults() {
        // The instance is created lazily, and the null check repeats before each read, so every
        // read sees a non-null instance even if the field was cleared in between.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig = MobileConfig.instance;
        // getClass() serves as a null check on the fetched instance.
        mobileConfig.getClass();
        mobileConfig.getString(MobileConfig.Keys.UserName, "");
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig2 = MobileConfig.instance;
        mobileConfig2.getClass();
        mobileConfig2.getString(MobileConfig.Keys.UserDomain, "");
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig3 = MobileConfig.instance;
        mobileConfig3.getClass();
        mobileConfig3.getString(MobileConfig.Keys.Ticket, "");
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig4 = MobileConfig.instance;
        mobileConfig4.getClass();
        mobileConfig4.getString(MobileConfig.Keys.ServerAddress, "");
    }
}
