/*
 * Uncaught-exception handler that first notifies the application of the crash. If the app logger
 * is enabled, it then writes one Fatal entry holding a timestamp, the app's label and the full
 * stack trace. Finally it passes the exception to the handler it wrapped.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.evrizo.engine.logger.LoggingSeverity;
import com.evrizo.mobile.android.EvrizoApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Logs uncaught exceptions through the app logger, then passes them on to the previous handler.
 */
public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final EvrizoApplication application;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLogHandler(EvrizoApplication evrizoApplication,
                           Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        application = evrizoApplication;
        defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        EvrizoApplication current = EvrizoApplication.instance;
        final String stackTrace = Log.getStackTraceString(e);
        application.onCrash();
        AppLogger logger = AppLogger.getInstance();
        Context applicationContext = application.getApplicationContext();
        String appName = applicationContext.getApplicationInfo().loadLabel(
                        applicationContext.getPackageManager()).toString();
        // When the logger is disabled, only the message is skipped, and the wrapped handler below
        // still receives the exception.
        if (logger.enabled) {
            // The message is laid out as [time][Fatal][app label] followed by a space and the
            // stack trace.
            String message = StringBuilderFinish.appendAll(StringBuilderStart.of("[",
                    new SimpleDateFormat("", Locale.getDefault())
                    .format(Calendar.getInstance().getTime()), "][", LoggingSeverity.Fatal.name(), "]["), appName, "] ",
                    stackTrace);
            logger.delegate.error(message);
        }

        // Forwarding lets the earlier handler finish the crash, and when none was given the
        // exception stops here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
