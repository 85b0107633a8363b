/*
 * Applies the config's primary and secondary values to an event, then finishes the event's target
 * track using the source value.
 */
package unnamed

class ActionInvoker2(val config: Config) : (Event2) -> Unit {

    override fun invoke(event: Event2): Unit = event.run {
        (primary).update(config.primaryValue)
        event.secondary.update(config.secondaryValue)
        event.target.finishTrack(event.source.value, 6)
    }
}
