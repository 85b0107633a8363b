package unnamed;

/**
 * Queue contract for offering, polling, checking and clearing items; poll may throw.
 */
public interface ItemQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T element);

    T poll() throws Throwable;
}
