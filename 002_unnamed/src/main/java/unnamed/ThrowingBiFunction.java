/*
 * RxJava BiFunction whose apply may throw any Throwable, usable as a lambda.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Throwable;
}
