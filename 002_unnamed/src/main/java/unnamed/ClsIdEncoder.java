/*
 * Singleton Firebase object encoder for a Crashlytics session organization: it casts the value and
 * the target context, then writes one clsId field.
 */
package unnamed;

import java.io.IOException;

public final class ClsIdEncoder implements com.google.firebase.encoders.ObjectEncoder {
  public static final ClsIdEncoder INSTANCE = new ClsIdEncoder();

  public static final com.google.firebase.encoders.FieldDescriptor CLS_ID_DESCRIPTOR = com.google.firebase.encoders.FieldDescriptor.of("clsId");

  @Override
  public final void encode(Object value, Object target) throws IOException {
    com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Application.Organization clsIdInfo = (com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Application.Organization) value;
    com.google.firebase.encoders.ObjectEncoderContext valueWriter = (com.google.firebase.encoders.ObjectEncoderContext) target;
    // Dereferences the value only so that a null organization fails here with a
    // NullPointerException.
    clsIdInfo.getClass();
    // The field's value is always null; nothing is read from the organization.
    valueWriter.add(CLS_ID_DESCRIPTOR, (Object) null);
  }
}
