package unnamed;

import java.io.IOException;

public final class PerformanceEncoder implements Encoder {

    public static final PerformanceEncoder INSTANCE = new PerformanceEncoder();

    public static final FieldKey performanceKey = FieldKey.of("performance");
    public static final FieldKey crashlyticsKey = FieldKey.of("crashlytics");
    public static final FieldKey samplingRateKey = FieldKey.of("sessionSamplingRate");

    @Override
    public final void encode(Object value, Object writerObj) throws IOException {
        DataCollectionStatus data = (DataCollectionStatus) value;
        ValueWriter writer = (ValueWriter) writerObj;
        writer.addObject(performanceKey, data.performance);
        writer.addObject(crashlyticsKey, data.crashlytics);
        writer.addDouble(samplingRateKey, data.sessionSamplingRate);
    }
}
