package unnamed;

/**
 * Like Consumer, but accept may throw any Throwable, checked exceptions included.
 */
@FunctionalInterface
public interface ThrowingConsumer <T> {
    void accept(T obj) throws Throwable;
}
