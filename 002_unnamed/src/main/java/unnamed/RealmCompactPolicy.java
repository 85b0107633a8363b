/*
 * Tells Realm to compact the file at launch only when it is larger than 50 MiB and less than half
 * of it is in use, e.g. 60 MiB total with 20 MiB used is compacted.
 */
package unnamed;

import io.realm.CompactOnLaunchCallback;

public class RealmCompactPolicy implements CompactOnLaunchCallback  {
    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        final long filterFileSizeThreshold = 50 * 1024 * 1024; // 50mb
        final double usedBytesThreshold = 0.5; // 50%
        return totalBytes > filterFileSizeThreshold && (((double) usedBytes / (double) totalBytes) < usedBytesThreshold);
    }
}
