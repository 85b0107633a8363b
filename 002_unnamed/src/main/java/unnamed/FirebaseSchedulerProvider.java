/*
 * Supplies a single-thread scheduled executor whose thread comes from a NamedThreadFactory
 * labelled "Firebase Scheduler".
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseSchedulerProvider implements Provider {
	@Override
	public final Object get() {
		LazyValue<ScheduledExecutorService> scheduler = ExecutorsRegistrar.a;
		// Each get call creates a new executor, so each caller owns the one it gets and must shut
		// it down.
		return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
	}
}
