package com.evrizo.engine.logger;

/** Severity of a log line, from the most verbose to the most severe. */
public enum LoggingSeverity {
    Trace,
    Debug,
    Info,
    Warning,
    Error,
    Fatal
}
