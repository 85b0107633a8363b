/*
 * Declares operations on protobuf map fields passed as Object: checking and switching mutability,
 * reading metadata, creating empty maps and entries, clearing, and computing a size for a field
 * number.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.MapFieldLite;

public interface MapFieldOps {
  boolean isImmutable(Object map);
  
  MapFieldLite toImmutable(Object map);
  
  Object mapMetadata(Object map);
  
  MapFieldLite emptyMap();
  
  MapFieldLite toMutable(Object map);
  
  void clearMap(Object map);
  
  int computeSize(int number, Object map, Object entry);
  
  MapFieldLite newMapEntry(Object first, Object second);
}
