/*
 * A List of byte-string elements, with raw element and raw list access and a
 * ByteStringList-returning view.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.List;

public interface ByteStringList extends List {
    void appendByteString(ByteString byteString);

    Object getRawElement(int i);

    List<?> getRawList();

    ByteStringList asMutable();
}
