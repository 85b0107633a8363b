package unnamed

/**
 * Represents a function with three arguments.
 */
public fun interface TriFunction2<P1, P2, P3, out R> : Function<R> {

    /**
     * Executes this lambda or function with three arguments.
     */
    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
