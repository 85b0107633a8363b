package unnamed;

/**
 * Built (and dropped) before a request manager takes its request queue; it holds nothing.
 */
public final class RequestDefaults {
}
