/*
 * Supplies one of two values, chosen by kind. Kind 0 gives an empty set, and any other kind builds
 * a fixed thread pool paired with another executor from ExecutorsRegistrar.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSupplier implements ValueSupplier {
    public final int kind;

    public ExecutorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The shared immutable empty set, so nothing is allocated.
                return Collections.EMPTY_SET;
            default:
                LazyValue<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.a;
                // At least two threads: a single-core device gets 2, an eight-core device gets 8.
                int max = Math.max(2, Runtime.getRuntime().availableProcessors());
                // Each call builds a new pool. Its threads take the "Firebase Lite" name and a
                // StrictMode policy that detects all violations and logs them.
                ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(max, new NamedThreadFactory("Firebase Lite", 0, new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()));
                return new ExecutorHolder(newFixedThreadPool, ExecutorsRegistrar.d.get());
        }
    }
}
