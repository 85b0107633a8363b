package unnamed;

/**
 * Adds a visibility state on top of what NamedVisitable provides.
 */
public interface HasVisibility extends NamedVisitable {
    VisibilityState getVisibility();
}
