/*
 * Writes log messages both to Android's Log and, when the static sink is set, to that sink as one
 * formatted line. The public helpers call Log.e, Log.d or Log.w and then pass an Android priority
 * number (6, 3 or 5) to log(), which maps it to a LoggingSeverity and builds the line from a
 * per-thread date format. Nothing reaches the sink until logger is assigned.
 */
package unnamed;

import android.util.Log;

import com.evrizo.engine.logger.LoggingSeverity;

import java.text.DateFormat;
import java.util.Date;

public final class AppLogger {
    public static LogSink logger;
    /**
     * DateFormat instances are not thread-safe, so each thread gets its own from the supplier
     * instead of sharing one.
     */
    public static final ThreadLocal<DateFormat> dateFormat = ThreadLocal.withInitial(new FormatSupplier(0));

    public static void error(String str, String str2) {
        Log.e(str, str2);
        log(6, str, str2);
    }

    /**
     * If the arguments do not fit the template, String.format throws and the raw template is
     * logged instead, for both Log.e and the sink.
     */
    public static void errorFormatted(String str, String str2, Object... objArr) {
        String format;
        if (objArr.length > 0) {
            try {
                format = String.format(str2, objArr);
            } catch (Exception unused) {
                format = str2;
            }
        } else {
            format = str2;
        }
        if (objArr.length > 0) {
            try {
                str2 = String.format(str2, objArr);
            } catch (Exception unused) {
            }
        }
        Log.e(str, str2);
        log(6, str, format);
    }

    /**
     * Goes only to the sink, at priority 3 under a fixed tag, with no Android Log call.
     */
    public static void info(String str) {
        log(3, "AllContactsSyncManager", str);
    }

    public static void print(String str, String str2) {
        Log.d(str, str2);
        log(3, str, str2);
    }

    public static void warn(String str, String str2) {
        Log.w(str, str2);
        log(5, str, str2);
    }

    public static void warnFormatted(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(str2, objArr);
            } catch (Exception e) {
            }
        }
        Log.w(str, str2);
        log(5, str, str2);
    }

    public static void log(int level, String tag, String message) {
        // Messages tagged EngineLogger never reach the sink, and without a sink the line is not
        // even built.
        if (logger == null || "EngineLogger".equals(tag)) {
            return;
        }
        String str = "vendor".concat("App");
        String format = dateFormat.get().format(new Date(System.currentTimeMillis()));
        // 2 and 7 map to Trace, 3 to Debug, 5 to Warning and 6 to Error; any other value, such as
        // 4, falls through to Info.
        LoggingSeverity loggingSeverity = level != 2 ? level != 3 ? level != 5 ? level != 6 ? level != 7 ? LoggingSeverity.Info : LoggingSeverity.Trace : LoggingSeverity.Error : LoggingSeverity.Warning : LoggingSeverity.Debug : LoggingSeverity.Trace;
        // The result reads "[time][Warning][vendorApp] Tag: message" for a warn call.
        StringBuilder appendAll = StringHelper.appendAll("[", format, "][", loggingSeverity.name(), "][");
        StringHelper.appendFour(appendAll, str, "] ", tag, ": ");
        appendAll.append(message);
        String sb = appendAll.toString();
        // The field is read once into a local so the null check and the call use the same
        // reference even if logger is reassigned meanwhile.
        LogSink sink = logger;
        if (sink != null) {
            sink.log(loggingSeverity, sb);
        }
    }
}
