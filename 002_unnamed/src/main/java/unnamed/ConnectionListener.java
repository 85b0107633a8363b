/*
 * Callback pair told when a connection is established and when it drops.
 */
package unnamed;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected();
}
