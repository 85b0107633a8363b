/*
 * Serves only as a namespace for Callback, whose accept2 takes a Firebase Provider of T.
 */
package unnamed;

public interface ValueConsumer<T> {
    public interface Callback<T> {
        void accept2(com.google.firebase.inject.Provider<T> consumer);
    }
}
