/*
 * Token source with an asynchronous Task-based fetch, a synchronous getter, and a clear operation.
 */
package unnamed;

public interface TokenProvider {
    com.google.android.gms.tasks.Task<String> tokenFlow();

    void clear();

    String getToken();
}
