/*
 * Maps one array of stack trace elements to another through a single method.
 */
package unnamed;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
