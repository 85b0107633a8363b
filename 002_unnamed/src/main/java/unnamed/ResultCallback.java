/*
 * Callback with two outcomes, success and failure, neither carrying data.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
