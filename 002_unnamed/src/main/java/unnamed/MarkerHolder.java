/*
 * Declares an empty nested Marker interface; neither interface has methods.
 */
package unnamed;

public interface MarkerHolder {

    public interface Marker {
    }
}
