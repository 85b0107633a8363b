/*
 * Cancels the wrapped coroutine Job, with no cause, when cancel is called.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobCanceller implements CancelAction {
    public final Job job;

    public JobCanceller(Job job) {
        this.job = job;
    }

    @Override
    public final void cancel() {
        this.job.cancel(null);
    }
}
