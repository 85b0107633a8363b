package unnamed

import androidx.navigationevent.NavigationEventDispatcher

/**
 * Interface that allows a class to provide a [NavigationEventDispatcher].
 *
 * @see NavigationEventDispatcher
 */
public interface NavigationEventDispatcherOwner {
    /** Returns the [NavigationEventDispatcher] of this owner. */
    public val navigationEventDispatcher: NavigationEventDispatcher
}
