/*
 * Links the event start to the parent start, the event top to the state bottom, and the event
 * bottom to the state top.
 */
package unnamed

class StateUpdater(
    val state: Config
) : UnaryFunction<Event2, Unit> {

    override fun invoke(evt: Event2) {
        (evt.start as Linkable).link(evt.parent.start)
        Links.link(evt.top, state.bottom, 6)
        Links.link(evt.bottom, state.top, 6)
    }
}
