/*
 * A cancel action that casts the wrapped job to kotlinx JobSupport and calls its d method with
 * null.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;

public final class JobCanceller2 implements CancelAction {
    public final JobHandle job;

    public JobCanceller2(JobHandle job){
        this.job = job;
    }

    @Override
    public final void cancel() {
        ((JobSupport)this.job).d(null);
    }
}
