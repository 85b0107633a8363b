package unnamed;

/**
 * Declares no methods; NO_SOURCE is its shared instance.
 */
public interface SourceInfo {

  /** Shared instance standing for a missing source. */
  NoSourceMarker NO_SOURCE = new NoSourceMarker();
}
