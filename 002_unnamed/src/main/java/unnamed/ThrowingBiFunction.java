package unnamed;

@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {
    /**
     * Like BiFunction, except that apply may throw any Throwable, checked exceptions included.
     */
    R apply(T1 t1, T2 t2) throws Throwable;
}
