/*
 * Callback contract notified on start, on completion and on cancellation.
 */
package unnamed;

abstract public interface LifecycleCallback<T> {
    void onCancel();

    void onComplete();

    void onStart();
}
