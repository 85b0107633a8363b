/*
 * Functional interface for a no-argument action that may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingRunnable {
    void run() throws Throwable;

}
