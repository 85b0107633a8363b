/*
 * Static logging front end. Each level optionally formats printf-style arguments, then writes to
 * Logcat and forwards to a registered `LoggerListener`. Debug, info and verbose reach Logcat only
 * when `isDebug` is set; warn and error always do. `setupLoggerListener` sets both shared fields.
 * Until it is called, nothing is forwarded and only warnings and errors appear in Logcat.
 */
package com.evrizo.engine.logger;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogUtils {

    /**
     * Static state shared by all callers, changed only by `setupLoggerListener`.
     */
    private static boolean isDebug = false;
    private static LoggerListener loggerListener;


    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
        toLoggerListener(Log.DEBUG, tag, msg);
    }

    /**
     * The varargs overloads format before logging, so Logcat and the listener see the same text.
     */
    public static void d(String tag, String msg, Object... args) {
        msg = formatMessage(msg, args);
        if (isDebug) {
            Log.d(tag, msg);
        }
        toLoggerListener(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
        toLoggerListener(Log.INFO, tag, msg);
    }

    public static void i(String tag, String msg, Object... args) {
        msg = formatMessage(msg, args);
        if (isDebug) {
            Log.i(tag, msg);
        }
        toLoggerListener(Log.INFO, tag, msg);
    }

    /**
     * Unlike debug, info and verbose, warnings and errors bypass the `isDebug` switch.
     */
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
        toLoggerListener(Log.WARN, tag, msg);
    }

    public static void w(String tag, String msg, Object... args) {
        msg = formatMessage(msg, args);
        Log.w(tag, msg);
        toLoggerListener(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        toLoggerListener(Log.ERROR, tag, msg);

    }

    public static void e(String tag, String msg, Object... args) {
        msg = formatMessage(msg, args);
        Log.e(tag, msg);
        toLoggerListener(Log.ERROR, tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(tag, msg);
        }
        toLoggerListener(Log.VERBOSE, tag, msg);
    }

    public static void v(String tag, String msg, Object... args) {
        msg = formatMessage(msg, args);
        if (isDebug) {
            Log.v(tag, msg);
        }
        toLoggerListener(Log.VERBOSE, tag, msg);
    }

    /**
     * A null message becomes "", and no arguments leaves the text untouched. Example: ("id=%d", 5)
     * gives "id=5". A format failure, such as "%d" given a String, returns the raw template
     * instead of throwing.
     */
    private static String formatMessage(String msg, Object[] args) {
        if (msg == null) {
            return "";
        }
        if (args == null || args.length <= 0) {
            return msg;
        }
        try {
            msg = String.format(msg, args);
        } catch (Exception e) {
            // keep the unformatted message
        }
        return msg;
    }

    public static void setupLoggerListener(LoggerListener listener, boolean isDebug) {
        loggerListener = listener;
        LogUtils.isDebug = isDebug;
    }

    private static void toLoggerListener(int severity, String tag, String msg) {
        // Reading the field into a local once means a concurrent `setupLoggerListener(null)`
        // cannot null it between the check and the call.
        LoggerListener listener = loggerListener;
        if (listener != null) {
            // The pattern yields date, time with milliseconds and a numeric zone offset such as
            // +0100, built fresh on each call.
            String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(System.currentTimeMillis()));
            listener.onLogMessage(loggingSeverityFromSeverity(severity),
                    "EngineSDK",
                    time,
                    Thread.currentThread().getId(),
                    tag + ": " + msg
            );
        }
    }

    /**
     * ASSERT shares Trace with VERBOSE, and any unrecognised value falls through to Info.
     */
    private static LoggingSeverity loggingSeverityFromSeverity(int severity) {
        switch (severity) {
            case Log.VERBOSE:
            case Log.ASSERT:
                return LoggingSeverity.Trace;
            case Log.DEBUG:
                return LoggingSeverity.Debug;
            case Log.ERROR:
                return LoggingSeverity.Error;
            case Log.WARN:
                return LoggingSeverity.Warning;
            case Log.INFO:
            default:
                return LoggingSeverity.Info;
        }
    }
}
