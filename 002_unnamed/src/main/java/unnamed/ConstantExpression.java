package unnamed;

/**
 * Exposes a constant value together with its mutable, const and late-init flags.
 */
public interface ConstantExpression extends TypedDescriptor {
    boolean isMutable();

    ValueWrapper<?> getConstantValue();

    boolean isConst();

    boolean isLateInitialized();
}
