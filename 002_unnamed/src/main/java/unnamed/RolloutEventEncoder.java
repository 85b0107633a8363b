/*
 * Serializes a Crashlytics RolloutAssignment through the Firebase encoders API under five fixed
 * field names. The encoder holds no state, so the single INSTANCE can be shared, and the
 * descriptors are built once as static constants.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final RolloutEventEncoder INSTANCE = new RolloutEventEncoder();
    public static final com.google.firebase.encoders.FieldDescriptor ROLLOUT_ID = com.google.firebase.encoders.FieldDescriptor.of("rolloutId");
    public static final com.google.firebase.encoders.FieldDescriptor PARAMETER_KEY = com.google.firebase.encoders.FieldDescriptor.of("parameterKey");
    public static final com.google.firebase.encoders.FieldDescriptor PARAMETER_VALUE = com.google.firebase.encoders.FieldDescriptor.of("parameterValue");
    public static final com.google.firebase.encoders.FieldDescriptor VARIANT_ID = com.google.firebase.encoders.FieldDescriptor.of("variantId");
    public static final com.google.firebase.encoders.FieldDescriptor TEMPLATE_VERSION = com.google.firebase.encoders.FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // The casts throw ClassCastException if the encoder is registered for any other value
        // type.
        com.google.firebase.crashlytics.internal.metadata.RolloutAssignment rollout = (com.google.firebase.crashlytics.internal.metadata.RolloutAssignment) value;
        com.google.firebase.encoders.ObjectEncoderContext valueWriter = (com.google.firebase.encoders.ObjectEncoderContext) writer;
        // Fields are written in this order: rolloutId, parameterKey, parameterValue, variantId,
        // templateVersion.
        valueWriter.add(ROLLOUT_ID, rollout.getRolloutId());
        valueWriter.add(PARAMETER_KEY, rollout.getParameterKey());
        valueWriter.add(PARAMETER_VALUE, rollout.getParameterValue());
        valueWriter.add(VARIANT_ID, rollout.getVariantId());
        valueWriter.add(TEMPLATE_VERSION, rollout.getTemplateVersion());
    }
}
