package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

/**
 * Writes a log entry's content under the key "content". The value must be a LogEntry and the
 * context a ObjectEncoderContext.
 */
public final class ContentFieldEncoder implements ObjectEncoder {
    public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();
    public static final FieldDescriptor CONTENT_KEY = FieldDescriptor.of("content");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(CONTENT_KEY, ((CrashlyticsReport.Session.Event.Log) value).getContent());
    }
}
