/*
 * Prepares a native session. handle reads the provider's value as a NativeSessionManager and
 * passes it the stored session id, the start time, the static metadata and a fixed SDK identifier
 * string.
 */
package unnamed;

public final class CrashlyticsSessionListener implements ValueConsumer.Callback {
    public final StaticSessionData metadata;
    public final String sessionId;
    public final long startedAt;

    public CrashlyticsSessionListener(String sessionId, long startedAt, StaticSessionData staticSessionData) {
        this.sessionId = sessionId;
        this.startedAt = startedAt;
        this.metadata = staticSessionData;
    }

    @Override // unnamed.ValueConsumer.Callback
    public final void handle(DeferredProvider provider) {
        ((NativeSessionManager) provider.get()).prepareNativeSession(sessionId, "Crashlytics Android SDK/20.0.6", startedAt, metadata);
    }
}
