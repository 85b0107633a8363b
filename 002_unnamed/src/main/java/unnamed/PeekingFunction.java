/*
 * Wraps a function that yields a Stream and attaches a StreamPeekAction(0) peek to that stream;
 * the peek only runs when the returned stream is consumed.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

public final class PeekingFunction implements Function {
    public final Function delegate;

    public PeekingFunction(Function function) {
        this.delegate = function;
    }

    public final Object apply(Object obj) {
        return ((Stream) this.delegate.apply(obj)).peek(new StreamPeekAction(0));
    }
}
