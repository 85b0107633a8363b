/*
 * Handles an event by passing its context data to the sink, then aligning the event's node and its
 * target with the configured alignments.
 */
package unnamed

class ResultHandler(@JvmField val config: Config) : UnaryFunction {
    override fun invoke(o: Any?): Any? {
        val eventContext = o as Event2
        val sink = eventContext.sink as Sink
        val context = eventContext.context
        sink.accept(context.data)

        val document = eventContext.node
        NodeAligner.align(document, config.nodeAlignment, 6)

        NodeAligner.align(eventContext.target, config.targetAlignment, 6)

        return Unit
    }
}
