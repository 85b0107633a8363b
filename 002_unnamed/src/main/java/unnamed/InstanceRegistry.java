/*
 * Static volatile slot for one shared registry, each holding a HashSet of entries.
 */
package unnamed;

import java.util.HashSet;

public final class InstanceRegistry {
    public static volatile InstanceRegistry instance;
    public final HashSet entries = new HashSet();
}
