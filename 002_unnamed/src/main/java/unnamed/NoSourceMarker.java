/*
 * Marker SourceInfo whose only behavior is printing NO_SOURCE; SourceInfo.NO_SOURCE holds a shared
 * instance.
 */
package unnamed;

public final class NoSourceMarker implements SourceInfo {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
