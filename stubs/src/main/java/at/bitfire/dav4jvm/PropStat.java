// Stand-in for dav4jvm (at.bitfire:dav4jvm, not served): a DAV:propstat element, its properties and status.
package at.bitfire.dav4jvm;

import java.util.List;

import okhttp3.internal.http.StatusLine;

public final class PropStat {
    private final List<Property> properties;
    private final StatusLine status;

    public PropStat(List<Property> properties, StatusLine status) {
        this.properties = properties;
        this.status = status;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public StatusLine getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status.code / 100 == 2;
    }
}
