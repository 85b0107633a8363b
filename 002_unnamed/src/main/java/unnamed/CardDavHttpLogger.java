/*
 * Sends every line from OkHttp's logging interceptor to the AppLogger sink at debug level,
 * skipping Android's Log.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CardDavHttpLogger implements HttpLoggingInterceptor.Logger {
    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public final void log(String message) {
        AppLogger.log(3, "CardDavHttpLogging", message);
    }
}
