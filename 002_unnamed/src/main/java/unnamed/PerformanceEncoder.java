/*
 * Serialises a sessions DataCollectionStatus into an ObjectEncoderContext as three named fields:
 * performance, crashlytics and sessionSamplingRate. INSTANCE is stateless and shared, and the
 * descriptors fix the field names written to the output.
 */
package unnamed;

import java.io.IOException;

public final class PerformanceEncoder implements com.google.firebase.encoders.ObjectEncoder {

    public static final PerformanceEncoder INSTANCE = new PerformanceEncoder();

    public static final com.google.firebase.encoders.FieldDescriptor performanceKey = com.google.firebase.encoders.FieldDescriptor.of("performance");
    public static final com.google.firebase.encoders.FieldDescriptor crashlyticsKey = com.google.firebase.encoders.FieldDescriptor.of("crashlytics");
    public static final com.google.firebase.encoders.FieldDescriptor samplingRateKey = com.google.firebase.encoders.FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object value, Object writerObj) throws IOException {
        com.google.firebase.sessions.DataCollectionStatus data = (com.google.firebase.sessions.DataCollectionStatus) value;
        com.google.firebase.encoders.ObjectEncoderContext writer = (com.google.firebase.encoders.ObjectEncoderContext) writerObj;
        // Fields are written in a fixed order, each value taken straight from its getter with no
        // conversion. The sampling rate keeps whatever numeric type getSessionSamplingRate
        // returns.
        writer.add(performanceKey, data.getPerformance());
        writer.add(crashlyticsKey, data.getCrashlytics());
        writer.add(samplingRateKey, data.getSessionSamplingRate());
    }
}
