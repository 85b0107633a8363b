package unnamed;

import io.reactivex.Scheduler;

/**
 * Declares no members of its own. All of its behavior is inherited from Scheduler.
 */
public final class EmptyScheduler extends Scheduler {
}
