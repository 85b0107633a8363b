/*
 * An RxJava Function whose apply may throw any Throwable, including checked exceptions.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R>
{
    R apply(T t) throws Throwable;
}
