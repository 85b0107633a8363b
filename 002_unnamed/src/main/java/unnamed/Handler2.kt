/*
 * Declares a consumer of results that can also test whether two values match.
 */
package unnamed

public interface Handler2<in R: Any?> {

    public fun accept(result: R)

    public fun matches(first: Any?, second: Any?): Boolean
}
