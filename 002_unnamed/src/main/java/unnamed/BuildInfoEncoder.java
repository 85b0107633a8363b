package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

/**
 * Writes arch, libraryName and buildId under their keys in that order. The object must be a
 * ParticipantNameBase and the context a ObjectEncoderContext, or the cast throws.
 */
public final class BuildInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor archKey = FieldDescriptor.of("arch");
    public static final FieldDescriptor buildIdKey = FieldDescriptor.of("buildId");
    public static final BuildInfoEncoder INSTANCE = new BuildInfoEncoder();
    public static final FieldDescriptor libraryNameKey = FieldDescriptor.of("libraryName");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch buildInfo = (CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        writer.add(archKey, buildInfo.getArch());
        writer.add(libraryNameKey, buildInfo.getLibraryName());
        writer.add(buildIdKey, buildInfo.getBuildId());
    }
}
