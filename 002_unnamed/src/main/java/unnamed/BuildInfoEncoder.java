package unnamed;

import java.io.IOException;

/**
 * Writes arch, libraryName and buildId under their keys in that order. The object must be a
 * ParticipantNameBase and the context a ValueWriter, or the cast throws.
 */
public final class BuildInfoEncoder implements Encoder {
    public static final FieldKey archKey = FieldKey.of("arch");
    public static final FieldKey buildIdKey = FieldKey.of("buildId");
    public static final BuildInfoEncoder INSTANCE = new BuildInfoEncoder();
    public static final FieldKey libraryNameKey = FieldKey.of("libraryName");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ReportModel.Details.ParticipantNameBase buildInfo = (ReportModel.Details.ParticipantNameBase) obj;
        ValueWriter writer = (ValueWriter) context;
        writer.add(archKey, buildInfo.getArch());
        writer.add(libraryNameKey, buildInfo.getLibraryName());
        writer.add(buildIdKey, buildInfo.getBuildId());
    }
}
