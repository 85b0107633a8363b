/*
 * Declares per-session queries for native crash data, file access by session id, and a method that
 * prepares a native session from its id, directory, start timestamp and session data.
 */
package unnamed;

/**
 * Gives access to native crash data per session.
 */
public interface NativeSessionManager {

    boolean hasCrashDataForSession(String sessionId);

    boolean hasCrashDataForCurrentSession();

    SessionFileProvider getSessionFileProvider(String sessionId);

    void prepareNativeSession(
            String sessionId,
            String firebaseSessionDirectory,
            long sessionStartTimestampUs,
            SessionData sessionData);
}
