package unnamed;

/** The event logger ConfigManagerHelper may be given (or null); it calls none of its members. */
public final class EventLogger {
}
