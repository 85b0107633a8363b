/*
 * Firebase encoder that writes a Crashlytics session user as a single field named "identifier",
 * holding the user's identifier. The shared INSTANCE and the field descriptor are created once,
 * when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE;
    public static final FieldDescriptor IDENTIFIER_KEY;

    static {
        IdentifierEncoder identifierEncoder = new IdentifierEncoder();
        INSTANCE = identifierEncoder;
        IDENTIFIER_KEY = FieldDescriptor.of("identifier");
    }

    /**
     * obj is the user being encoded and obj2 the context it is written into. A mismatched argument
     * type fails with a ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(IDENTIFIER_KEY, ((CrashlyticsReport.Session.User) obj).getIdentifier());
    }
}
