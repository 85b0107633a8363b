package com.evrizo.engine.logger;

public enum LoggingSeverity {
    Trace,
    Debug,
    Info,
    Warning,
    Error,
    Fatal
}
