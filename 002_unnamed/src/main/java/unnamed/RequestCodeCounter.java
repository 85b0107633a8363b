/*
 * Shared counter whose values can be handed out atomically across threads.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCodeCounter {

    /**
     * Seeded from the boot-relative clock cast to int, which keeps only the low 32 bits.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(
            (int) SystemClock.elapsedRealtime()
    );
}
