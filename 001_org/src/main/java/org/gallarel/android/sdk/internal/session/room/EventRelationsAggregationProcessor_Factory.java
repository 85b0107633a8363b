/*
 * Supplies EventRelationsAggregationProcessor objects for Dagger from nine dependencies: two
 * Strings, a StateEventDataSource, a SessionManager, three aggregation processors, an
 * EventEditValidator and a Clock. Providers are stored at construction and resolved only inside
 * get(), which takes one value from each in parameter order and forwards them through newInstance
 * unchanged. The constructor, create, get() and newInstance must all keep the same sequence, with
 * the two String inputs in first and third place.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.session.room.aggregation.livelocation.LiveLocationAggregationProcessor;
import org.gallarel.android.sdk.internal.session.room.aggregation.poll.PollAggregationProcessor;
import org.gallarel.android.sdk.internal.session.room.aggregation.utd.EncryptedReferenceAggregationProcessor;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class EventRelationsAggregationProcessor_Factory implements Factory<EventRelationsAggregationProcessor> {
    private final Provider<Clock> clockProvider;
    /**
     * The EventEditValidator type requested here is the same one that EventEditValidator_Factory
     * builds from a crypto store.
     */
    private final Provider<EventEditValidator> editValidatorProvider;
    private final Provider<EncryptedReferenceAggregationProcessor> encryptedReferenceAggregationProcessorProvider;
    private final Provider<LiveLocationAggregationProcessor> liveLocationAggregationProcessorProvider;
    private final Provider<PollAggregationProcessor> pollAggregationProcessorProvider;
    /**
     * sessionIdProvider and userIdProvider are both Provider<String>, so the compiler cannot tell
     * them apart. Only their position keeps them separate.
     */
    private final Provider<String> sessionIdProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<StateEventDataSource> stateEventDataSourceProvider;
    /**
     * Read first by get(), ahead of stateEventDataSourceProvider; sessionIdProvider is read third.
     */
    private final Provider<String> userIdProvider;

    /**
     * get() reads the providers back in this order: userId, stateEventDataSource, sessionId,
     * sessionManager, the three aggregation processors, editValidator, then clock. A call site
     * that swaps the first and third arguments still compiles, and the processor would then
     * receive the session id in place of the user id.
     */
    public EventRelationsAggregationProcessor_Factory(Provider<String> userIdProvider, Provider<StateEventDataSource> stateEventDataSourceProvider, Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider, Provider<LiveLocationAggregationProcessor> liveLocationAggregationProcessorProvider, Provider<PollAggregationProcessor> pollAggregationProcessorProvider, Provider<EncryptedReferenceAggregationProcessor> encryptedReferenceAggregationProcessorProvider, Provider<EventEditValidator> editValidatorProvider, Provider<Clock> clockProvider) {
        this.userIdProvider = userIdProvider;
        this.stateEventDataSourceProvider = stateEventDataSourceProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.liveLocationAggregationProcessorProvider = liveLocationAggregationProcessorProvider;
        this.pollAggregationProcessorProvider = pollAggregationProcessorProvider;
        this.encryptedReferenceAggregationProcessorProvider = encryptedReferenceAggregationProcessorProvider;
        this.editValidatorProvider = editValidatorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public EventRelationsAggregationProcessor get() {
        // Resolves all nine providers once per call, in parameter order from userIdProvider to
        // clockProvider, so every call builds a new processor. A provider that throws ends the
        // call before the later providers are asked.
        return newInstance(this.userIdProvider.get(), this.stateEventDataSourceProvider.get(), this.sessionIdProvider.get(), this.sessionManagerProvider.get(), this.liveLocationAggregationProcessorProvider.get(), this.pollAggregationProcessorProvider.get(), this.encryptedReferenceAggregationProcessorProvider.get(), this.editValidatorProvider.get(), this.clockProvider.get());
    }

    /**
     * Uses the same argument order as the constructor, so the two String providers again belong in
     * the first and third positions.
     */
    public static EventRelationsAggregationProcessor_Factory create(Provider<String> userIdProvider, Provider<StateEventDataSource> stateEventDataSourceProvider, Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider, Provider<LiveLocationAggregationProcessor> liveLocationAggregationProcessorProvider, Provider<PollAggregationProcessor> pollAggregationProcessorProvider, Provider<EncryptedReferenceAggregationProcessor> encryptedReferenceAggregationProcessorProvider, Provider<EventEditValidator> editValidatorProvider, Provider<Clock> clockProvider) {
        return new EventRelationsAggregationProcessor_Factory(userIdProvider, stateEventDataSourceProvider, sessionIdProvider, sessionManagerProvider, liveLocationAggregationProcessorProvider, pollAggregationProcessorProvider, encryptedReferenceAggregationProcessorProvider, editValidatorProvider, clockProvider);
    }

    /**
     * Builds the processor from ready values without any providers. The arguments go to the
     * constructor in the order given, with no null checks in this method.
     */
    public static EventRelationsAggregationProcessor newInstance(String userId, StateEventDataSource stateEventDataSource, String sessionId, SessionManager sessionManager, LiveLocationAggregationProcessor liveLocationAggregationProcessor, PollAggregationProcessor pollAggregationProcessor, EncryptedReferenceAggregationProcessor encryptedReferenceAggregationProcessor, EventEditValidator editValidator, Clock clock) {
        return new EventRelationsAggregationProcessor(userId, stateEventDataSource, sessionId, sessionManager, liveLocationAggregationProcessor, pollAggregationProcessor, encryptedReferenceAggregationProcessor, editValidator, clock);
    }
}
