/*
 * Sets the event's target to the primary value, aligns its layout with the secondary value, then
 * stores a "spread" StyleValue.
 */
package unnamed

object SpreadInvoker : UnaryFunction {

    override fun invoke(obj: Any): Any? {
        val event = obj as Event2
        event.target.set(event.config.primaryValue)
        Aligner.align(event.layout, event.config.secondaryValue, 6)
        (event.styleDelegate as DelegatedProperty).setValue(Event2.delegatedProperties[0], StyleValue("spread"))
        return Unit
    }
}
