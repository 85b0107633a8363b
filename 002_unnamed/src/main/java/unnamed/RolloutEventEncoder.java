package unnamed;

import java.io.IOException;

public final class RolloutEventEncoder implements ValueEncoder {
    public static final RolloutEventEncoder INSTANCE = new RolloutEventEncoder();
    public static final FieldKey ROLLOUT_ID = FieldKey.of("rolloutId");
    public static final FieldKey PARAMETER_KEY = FieldKey.of("parameterKey");
    public static final FieldKey PARAMETER_VALUE = FieldKey.of("parameterValue");
    public static final FieldKey VARIANT_ID = FieldKey.of("variantId");
    public static final FieldKey TEMPLATE_VERSION = FieldKey.of("templateVersion");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        RolloutEntry rollout = (RolloutEntry) value;
        ValueWriter valueWriter = (ValueWriter) writer;
        valueWriter.write(ROLLOUT_ID, rollout.rolloutId());
        valueWriter.write(PARAMETER_KEY, rollout.parameterKey());
        valueWriter.write(PARAMETER_VALUE, rollout.parameterValue());
        valueWriter.write(VARIANT_ID, rollout.variantId());
        valueWriter.writeInt(TEMPLATE_VERSION, rollout.templateVersion());
    }
}
