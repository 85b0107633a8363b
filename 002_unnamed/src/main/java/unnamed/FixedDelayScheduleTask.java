/*
 * Defers scheduling a repeating task until a completer is supplied. resolve wraps the task and
 * that completer in a CallbackRunnable and hands it to the holder's scheduled executor.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduleTask implements ResolvableScheduledFuture.Resolver {
   public final ExecutorHolder executor;
   public final Runnable task;
   public final long initialDelay;
   public final long period;
   public final TimeUnit unit;

   public FixedDelayScheduleTask(ExecutorHolder executor, Runnable task, long initialDelay, long period, TimeUnit unit) {
      this.executor = executor;
      this.task = task;
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = unit;
   }

   @Override
   public final ScheduledFuture resolve(ResolvableScheduledFuture.CallbackWrapper completer) {
      ExecutorHolder holder = this.executor;
      // With fixed delay, each wait of period starts only after the previous run ends. The first
      // run waits initialDelay, and all times are in unit.
      return holder.scheduledExecutor.scheduleWithFixedDelay(new CallbackRunnable(holder, this.task, completer), this.initialDelay, this.period, this.unit);
   }
}
