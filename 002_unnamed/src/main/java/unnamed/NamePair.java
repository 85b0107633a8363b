/*
 * Abstract holder exposing two strings, a first and a second.
 */
package unnamed;

public abstract class NamePair {
    public abstract String getFirst();

    public abstract String getSecond();
}
