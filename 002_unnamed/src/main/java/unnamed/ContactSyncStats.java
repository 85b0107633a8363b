package unnamed;

/**
 * The counts of one contact list sync.
 */
public final class ContactSyncStats {
    public int numInserts;
    public int numUpdates;
    public int numDeletes;
    public int numParseExceptions;
}
