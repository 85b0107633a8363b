package unnamed;

/**
 * Logs an event: the message is the prefix followed by the value.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logEvent(String prefix, int level, String value, String tag) {
        AppLogger.log(level, tag, prefix + value);
    }
}
