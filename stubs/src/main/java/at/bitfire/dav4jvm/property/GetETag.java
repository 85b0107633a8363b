// Stand-in for dav4jvm (at.bitfire:dav4jvm, not served): the DAV:getetag property.
package at.bitfire.dav4jvm.property;

import at.bitfire.dav4jvm.Property;

public final class GetETag implements Property {
    public static final Property.Name NAME = new Property.Name("DAV:", "getetag");

    private final String eTag;

    public GetETag(String rawETag) {
        // A weak prefix and the quotes are not part of the ETag's value.
        String value = rawETag == null ? null : rawETag.trim();
        if (value != null && value.startsWith("W/")) {
            value = value.substring(2);
        }
        if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        this.eTag = value;
    }

    public String getETag() {
        return eTag;
    }
}
