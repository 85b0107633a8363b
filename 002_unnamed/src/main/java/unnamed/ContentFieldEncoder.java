package unnamed;

import java.io.IOException;

/**
 * Writes a log entry's content under the key "content". The value must be a LogEntry and the
 * context a ValueWriter.
 */
public final class ContentFieldEncoder implements Encoder {
    public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();
    public static final FieldKey CONTENT_KEY = FieldKey.of("content");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ValueWriter) context).add(CONTENT_KEY, ((HistoryEntryModel.HistoryEntryDetails.Event.LogEntry) value).getContent());
    }
}
