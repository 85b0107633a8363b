/*
 * Holds two related values. The no-argument constructor creates two empty insertion-ordered maps;
 * the other constructor stores a given database component and service holder. Both fields are
 * typed `Object`, so readers must cast them according to which constructor was used.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StorageMaps {
    public final Object byName;
    public final Object byId;
    
    public StorageMaps() {
        this.byName = new LinkedHashMap();
        this.byId = new LinkedHashMap();
    }
    
    public StorageMaps(final DatabaseComponent byName, final ServiceHolder byId) {
        this.byName = byName;
        this.byId = byId;
    }
}
