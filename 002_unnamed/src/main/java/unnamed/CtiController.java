package unnamed;

/**
 * The phone system's call-control (CTI) connection, told by the network monitor when the network
 * comes and goes while FeatureCTIV5 is on. The build carries no CTI event stream (its model,
 * rx.services.cti, exists nowhere): it keeps whether its connection may run.
 */
public final class CtiController {
    private static final CtiController INSTANCE = new CtiController();

    /** Whether the network is up for the CTI connection. */
    public volatile boolean networkAvailable = true;

    public static CtiController getInstance() {
        return INSTANCE;
    }

    public void onNetworkAvailable() {
        AppLogger.log(3, "CtiController", "network available");
        networkAvailable = true;
    }

    public void onNetworkLost() {
        AppLogger.log(3, "CtiController", "network lost");
        networkAvailable = false;
    }
}
