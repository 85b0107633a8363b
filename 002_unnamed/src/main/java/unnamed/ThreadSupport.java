/*
 * Registers a main-thread scheduler with SchedulerPlugins when the class is first initialized,
 * handing over a Callable that returns MainHolder.DEFAULT.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class ThreadSupport {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
    SchedulerPlugins.initMainThreadScheduler(new Callable() {
      @Override
      public final Object call() throws Exception {
        return MainHolder.DEFAULT;
      }
    });
  }
  
  /**
   * The JVM initializes this holder only on first access, so the MainLooperScheduler is built when
   * the Callable first runs, not when ThreadSupport loads.
   */
  public static final class MainHolder {
    public static final MainLooperScheduler DEFAULT;

    static {
      Looper mainLooper = Looper.getMainLooper();
      new Handler(mainLooper);
      DEFAULT = new MainLooperScheduler();
    }
  }
}
