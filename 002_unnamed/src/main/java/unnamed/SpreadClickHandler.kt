/*
 * Constrains a layout element to its parent: it links the vertical link to the parent's vertical
 * anchor, links the start and end to the parent's start and end, and sets the size delegate to the
 * spread dimension.
 */
package unnamed

object SpreadClickHandler : UnaryFunction<Event2, Unit> {
    override fun invoke(action: Event2) {
        val parent = action.parent
        action.verticalLink.linkTo(parent.verticalAnchor)
        AnchorLinks.link(action.startAnchor, parent.startAnchor, 6)
        AnchorLinks.link(action.endAnchor, parent.endAnchor, 6)
        (action.sizeDelegate as DelegatedValue).setValue(Event2.delegatedProperties[0], LayoutDimension("spread"))
    }
}
