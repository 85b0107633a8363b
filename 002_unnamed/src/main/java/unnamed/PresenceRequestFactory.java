package unnamed;

/**
 * The first value of the shortcut requests' manager ({@link ShortcutUriProvider}, a {@link Pair2}):
 * its callers only create it; the shortcut requests read only the request queue.
 */
public final class PresenceRequestFactory {
}
