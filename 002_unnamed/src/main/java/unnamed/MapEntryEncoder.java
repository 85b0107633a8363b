/*
 * Firebase encoder that writes a crash report custom attribute as two named fields, key and value,
 * into the given context. A single shared INSTANCE can serve every call because the encoder keeps
 * no state.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

public final class MapEntryEncoder implements ObjectEncoder {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");
  public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

  @Override
  public final void encode(Object o, Object o2) throws IOException {
    CrashlyticsReport.CustomAttribute entry = (CrashlyticsReport.CustomAttribute) o;
    ObjectEncoderContext valueWriter = (ObjectEncoderContext) o2;

    // The key is added before the value, which sets the order of the two fields in the output.
    valueWriter.add(KEY_DESCRIPTOR, entry.getKey());
    valueWriter.add(VALUE_DESCRIPTOR, entry.getValue());
  }
}
