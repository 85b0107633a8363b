/*
 * Singleton built when the class initializes, holding a metadata parser, a loader and a resource
 * that points at the phone-number metadata path.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataRegistry {
    /**
     * Created during class initialization, so the field initializers and the constructor run once,
     * before INSTANCE is visible.
     */
    public static final PhoneMetadataRegistry INSTANCE = new PhoneMetadataRegistry();
    public final MetadataParser parser = new MetadataParser(0);
    public final MetadataLoader loader = new MetadataLoader();
    public final MetadataResource phoneNumberSource = new MetadataResource("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    public PhoneMetadataRegistry() {
        new MetadataHelper();
        new ConcurrentHashMap<>();
        new MetadataResource("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new MetadataResource("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

}
