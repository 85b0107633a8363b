package unnamed;

import java.io.IOException;

/**
 * Stateless encoder shared through INSTANCE. It writes only the identifier field of a user
 * identifier entry.
 */
public final class IdentifierEncoder implements Encoder {
    public static final IdentifierEncoder INSTANCE;
    public static final FieldKey IDENTIFIER_KEY;

    static {
        IdentifierEncoder identifierEncoder = new IdentifierEncoder();
        INSTANCE = identifierEncoder;
        IDENTIFIER_KEY = FieldKey.of("identifier");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueWriter) obj2).add(IDENTIFIER_KEY, ((HistoryEntryModel.HistoryEntryDetails.UserIdentifierBase) obj).getIdentifier());
    }
}
