package unnamed;

import java.io.IOException;

public final class ClsIdEncoder implements ValueEncoder {
  public static final ClsIdEncoder INSTANCE = new ClsIdEncoder();

  public static final FieldKey CLS_ID_DESCRIPTOR = FieldKey.of("clsId");

  @Override
  public final void encode(Object value, Object target) throws IOException {
    CrashReport.Session.App.ClsIdInfo clsIdInfo = (CrashReport.Session.App.ClsIdInfo) value;
    ValueWriter valueWriter = (ValueWriter) target;
    // getClass() only fails fast on a null value; the field is always written as null.
    clsIdInfo.getClass();
    valueWriter.write(CLS_ID_DESCRIPTOR, null);
  }
}
