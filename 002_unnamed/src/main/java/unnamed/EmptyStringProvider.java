/*
 * Supplies no string: every call to get returns null.
 */
package unnamed;

public class EmptyStringProvider implements StringProvider {
    @Override
    public String get() {
        return null;
    }
}
