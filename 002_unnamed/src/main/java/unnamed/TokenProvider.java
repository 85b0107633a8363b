package unnamed;

/**
 * Gives the token either as a Task or directly through getToken.
 */
public interface TokenProvider {
    Task<String> tokenFlow();

    void clear();

    String getToken();
}
