package unnamed;

/** Marker of the classes that hold a FIPS compatibility constant. */
public interface FipsConstants {
}
