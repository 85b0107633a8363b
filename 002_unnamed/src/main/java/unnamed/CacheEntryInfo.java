/*
 * Holder for one cache entry's id, creation and expiry dates, tags and named attributes, all set
 * once in the constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CacheEntryInfo {
    public final String id;
    public final Date createdAt;
    public final Date expiresAt;
    public final Map<String, EntryAttribute> attributes;
    public final List<String> tags;

    public CacheEntryInfo(String id, Date createdAt, Date expiresAt,
                   List<String> tags, HashMap<String, EntryAttribute> attributes) {
        this.id = id;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.tags = tags;
        // Attributes are exposed as a read-only view, not a copy: callers cannot change them
        // through this object, but later changes to the passed HashMap still show through, and
        // tags is stored as passed.
        this.attributes = Collections.unmodifiableMap(attributes);
    }
}
