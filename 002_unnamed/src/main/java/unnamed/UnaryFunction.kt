package unnamed

/**
 * Function of one argument. The invoke operator lets an instance be called as f(x).
 */
interface UnaryFunction<P1, out R> : Function<R> {
    operator fun invoke(input: P1): R
}
