/*
 * Receives a log line: severity, source, time as text, thread id, message.
 */
package com.evrizo.engine.logger;

public interface LoggerListener {
    void onLogMessage(LoggingSeverity severity, String source, String time, long threadId, String message);
}
