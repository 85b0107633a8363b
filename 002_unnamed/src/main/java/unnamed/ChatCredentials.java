/*
 * Contract that exposes an id and a token, each as a ValueSource.
 */
package unnamed;

public interface ChatCredentials {
    ValueSource getId();
    ValueSource getToken();
}
