package unnamed;

/**
 * The swipe state a history row keeps (CommHistViewHolder.swipeState); nothing in the code reads or
 * sets anything on it.
 */
public final class SwipeState {
}
