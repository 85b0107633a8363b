package unnamed;

/**
 * Cache times of a manager's requests in milliseconds: first, how long a cached response stays
 * fresh; second, how long it may still be served; 0 turns the waiting for a fresh response off.
 */
public class ContactsConfig {
    public long first;
    public long second;
}
