/*
 * Contract for objects that report two separate flags, active and enabled.
 */
package unnamed;

public interface Toggleable {
	boolean isActive();
	boolean isEnabled();
}
