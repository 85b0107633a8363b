// Stand-in for dav4jvm (at.bitfire:dav4jvm, not served): a WebDAV request answered with an error status.
package at.bitfire.dav4jvm.exception;

import java.io.IOException;

public class HttpException extends IOException {
    public final int code;

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
    }
}
