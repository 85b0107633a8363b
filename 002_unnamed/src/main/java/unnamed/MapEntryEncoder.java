package unnamed;

import java.io.IOException;

public final class MapEntryEncoder implements Encoder {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  public static final FieldKey KEY_DESCRIPTOR = FieldKey.of("key");
  public static final FieldKey VALUE_DESCRIPTOR = FieldKey.of("value");

  @Override
  public final void encode(Object o, Object o2) throws IOException {
    HistoryEntryModel.HistoryStatus entry = (HistoryEntryModel.HistoryStatus) o;
    ValueWriter valueWriter = (ValueWriter) o2;

    valueWriter.add(KEY_DESCRIPTOR, entry.getKey());
    valueWriter.add(VALUE_DESCRIPTOR, entry.getValue());
  }
}
