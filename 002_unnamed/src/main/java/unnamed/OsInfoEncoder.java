package unnamed;

import java.io.IOException;

/**
 * Writes an OperatingSystem crash-report entry as four named fields. The key strings are the names
 * in the output, so renaming them changes the format.
 */
public final class OsInfoEncoder implements Encoder {
    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();
    public static final FieldKey PLATFORM = FieldKey.of("platform");
    public static final FieldKey VERSION = FieldKey.of("version");
    public static final FieldKey BUILD_VERSION = FieldKey.of("buildVersion");
    public static final FieldKey JAILBROKEN = FieldKey.of("jailbroken");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be an OperatingSystem and obj2 a ValueWriter, or the casts throw
        // ClassCastException.
        CrashReport.Session.OperatingSystem operatingSystem = (CrashReport.Session.OperatingSystem) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.addInt(PLATFORM, operatingSystem.getPlatform());
        valueWriter.add(VERSION, operatingSystem.getVersion());
        valueWriter.add(BUILD_VERSION, operatingSystem.getBuildVersion());
        valueWriter.addBoolean(JAILBROKEN, operatingSystem.isJailbroken());
    }
}
