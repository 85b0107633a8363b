/*
 * Declares a single query for objects that can report whether their setup has completed.
 */
package unnamed;

public interface Initializable {
    boolean isInitialized();
}
