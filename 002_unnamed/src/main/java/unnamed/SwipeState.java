package unnamed;

/**
 * A history row's swipe: whether the row is swiped open to its delete control.
 */
public final class SwipeState {
}
