package unnamed;

/**
 * What one contact list sync did.
 */
public final class ContactSyncResult {
    public ContactSyncStats stats;
}
