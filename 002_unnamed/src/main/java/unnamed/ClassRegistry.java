/*
 * Maps a class to its MessageInfo factory and reports whether one exists.
 */
package unnamed;

public interface ClassRegistry {
    MessageInfo findFactory(Class<?> type);

    boolean hasFactory(Class<?> type);
}
