// Stand-in for dav4jvm (at.bitfire:dav4jvm, not served): a WebDAV resource reached over OkHttp, with the
// requests the app makes (PROPFIND, GET, PUT, DELETE).
package at.bitfire.dav4jvm;

import android.util.Xml;

import at.bitfire.dav4jvm.exception.HttpException;
import at.bitfire.dav4jvm.property.GetETag;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.StatusLine;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DavResource {
    public static final String NS_WEBDAV = "DAV:";

    public final OkHttpClient httpClient;
    public final HttpUrl location;

    public DavResource(OkHttpClient httpClient, HttpUrl location) {
        this.httpClient = httpClient;
        this.location = location;
    }

    /** PROPFIND with the given depth and properties; the callback gets each response of the multistatus. */
    public void propfind(int depth, Property.Name[] reqProp, Function2<? super Response, ? super Response.HrefRelation, Unit> callback) throws IOException {
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><d:propfind xmlns:d=\"DAV:\"><d:prop>");
        for (Property.Name name : reqProp) {
            body.append("<n:").append(name.name).append(" xmlns:n=\"").append(name.namespace).append("\"/>");
        }
        body.append("</d:prop></d:propfind>");
        Request request = new Request.Builder().url(location).header("Depth", String.valueOf(depth))
                .method("PROPFIND", RequestBody.create(body.toString(), MediaType.get("application/xml; charset=utf-8"))).build();
        try (okhttp3.Response response = httpClient.newCall(request).execute()) {
            if (response.code() != 207) {
                throw new HttpException(response);
            }
            parseMultistatus(response.body().charStream(), callback);
        } catch (XmlPullParserException e) {
            throw new IOException("Invalid multistatus", e);
        }
    }

    public void get(String accept, Function1<okhttp3.Response, Unit> callback) throws IOException {
        execute(new Request.Builder().url(location).header("Accept", accept).get().build(), callback);
    }

    public void put(RequestBody body, String ifMatchETag, boolean ifNoneMatch, Function1<okhttp3.Response, Unit> callback) throws IOException {
        Request.Builder builder = new Request.Builder().url(location).put(body);
        if (ifMatchETag != null) {
            builder.header("If-Match", "\"" + ifMatchETag + "\"");
        }
        if (ifNoneMatch) {
            builder.header("If-None-Match", "*");
        }
        execute(builder.build(), callback);
    }

    public void delete(String ifMatchETag, Function1<okhttp3.Response, Unit> callback) throws IOException {
        Request.Builder builder = new Request.Builder().url(location).delete();
        if (ifMatchETag != null) {
            builder.header("If-Match", "\"" + ifMatchETag + "\"");
        }
        execute(builder.build(), callback);
    }

    private void execute(Request request, Function1<okhttp3.Response, Unit> callback) throws IOException {
        try (okhttp3.Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // Every non-2xx status throws the plain HttpException in this stub, whereas
                // dav4jvm throws its status-specific subclasses (such as UnauthorizedException,
                // NotFoundException or PreconditionFailedException), so a caller that catches one
                // of those subclasses never sees it here.
                throw new HttpException(response);
            }
            callback.invoke(response);
        }
    }

    private void parseMultistatus(Reader reader, Function2<? super Response, ? super Response.HrefRelation, Unit> callback) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(reader);
        HttpUrl href = null;
        StatusLine status = null;
        StatusLine propStatus = null;
        List<PropStat> propstat = null;
        List<Property> properties = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            boolean dav = NS_WEBDAV.equals(parser.getNamespace());
            if (event == XmlPullParser.START_TAG && dav) {
                switch (parser.getName()) {
                    case "response":
                        href = null;
                        status = null;
                        propstat = new ArrayList<>();
                        break;
                    case "href":
                        href = location.resolve(parser.nextText().trim());
                        break;
                    case "propstat":
                        properties = new ArrayList<>();
                        propStatus = null;
                        break;
                    case "status":
                        StatusLine line = StatusLine.Companion.parse(parser.nextText().trim());
                        if (properties != null) {
                            propStatus = line;
                        } else {
                            status = line;
                        }
                        break;
                    // Only DAV:getetag becomes a Property in this stub, whatever reqProp asked
                    // for; dav4jvm builds every property its registry knows, so here any other
                    // requested property is missing from Response.getProperties.
                    case "getetag":
                        if (properties != null) {
                            properties.add(new GetETag(parser.nextText()));
                        }
                        break;
                    default:
                        break;
                }
            } else if (event == XmlPullParser.END_TAG && dav) {
                if ("propstat".equals(parser.getName())) {
                    propstat.add(new PropStat(properties, propStatus));
                    properties = null;
                } else if ("response".equals(parser.getName()) && href != null) {
                    callback.invoke(new Response(href, status, propstat), relationOf(href));
                }
            }
        }
    }

    private Response.HrefRelation relationOf(HttpUrl href) {
        String self = trimSlash(location.encodedPath());
        String path = trimSlash(href.encodedPath());
        if (!href.host().equals(location.host()) || href.port() != location.port()) {
            return Response.HrefRelation.OTHER;
        }
        if (path.equals(self)) {
            return Response.HrefRelation.SELF;
        }
        return path.startsWith(self + "/") && path.indexOf('/', self.length() + 1) < 0 ? Response.HrefRelation.MEMBER : Response.HrefRelation.OTHER;
    }

    private static String trimSlash(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
