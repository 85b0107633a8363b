// Stand-in for dav4jvm (at.bitfire:dav4jvm, not served): one DAV:response of a multistatus.
package at.bitfire.dav4jvm;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.internal.http.StatusLine;

public final class Response {

    public enum HrefRelation { SELF, MEMBER, OTHER }

    private final HttpUrl href;
    private final StatusLine status;
    private final List<PropStat> propstat;

    public Response(HttpUrl href, StatusLine status, List<PropStat> propstat) {
        this.href = href;
        this.status = status;
        this.propstat = propstat;
    }

    public HttpUrl getHref() {
        return href;
    }

    public StatusLine getStatus() {
        return status;
    }

    public List<PropStat> getPropstat() {
        return propstat;
    }

    /** True when the response carries no status of its own or a 2xx one. */
    public boolean isSuccess() {
        return status == null || status.code / 100 == 2;
    }

    /** The properties of the successful propstats. */
    public List<Property> getProperties() {
        List<Property> result = new ArrayList<>();
        if (isSuccess()) {
            for (PropStat stat : propstat) {
                if (stat.isSuccess()) {
                    result.addAll(stat.getProperties());
                }
            }
        }
        return result;
    }

    /** The last path segment of the href, e.g. "a.vcf". */
    public String hrefName() {
        List<String> segments = href.pathSegments();
        for (int i = segments.size() - 1; i >= 0; i--) {
            if (!segments.get(i).isEmpty()) {
                return segments.get(i);
            }
        }
        return "";
    }
}
