package unnamed;

import com.evrizo.engine.logger.LoggingSeverity;

/** Receives the formatted lines of AppLogger. */
public interface LogSink {
    void log(LoggingSeverity severity, String message);
}
