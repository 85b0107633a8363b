package unnamed;

/** Told when a VoIP call that can be transferred comes or goes. */
public interface CallTransferObserver {
    void onTransferAvailabilityChanged(boolean available);
}
