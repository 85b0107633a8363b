/*
 * Static list of KeysetRegistry clients that is searched in insertion order for the first client
 * that supports a given key URI.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    /**
     * CopyOnWriteArrayList lets the search iterate a snapshot while other threads add clients,
     * with no locking.
     */
    public static final CopyOnWriteArrayList<KeysetRegistry> clients;

    public static KeysetRegistry getClient(String keyUri) throws GeneralSecurityException {
        Iterator<KeysetRegistry> iterator = clients.iterator();

        while(iterator.hasNext()) {
            KeysetRegistry client = iterator.next();
            if (client.isSupported(keyUri)) {
                return client;
            }
        }

        // Thrown when no client supports the URI, including when the list is empty. The message
        // names the URI.
        throw new GeneralSecurityException(StringHelper.concat("No KMS client does support: ", keyUri));
    }

    static {
        clients = new CopyOnWriteArrayList<>();
    }
}
