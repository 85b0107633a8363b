/*
 * Producer that builds settings for one parameter only when invoked. It derives them from the base
 * settings in two copy steps, first adding the function body's source and then the file source's
 * enabled value, and passes the result with the parameter to the holder's factory.
 */
package unnamed;

public final class ResolvedSettingsSupplier implements Producer {
    public final SettingsStateHolder holder;
    public final ParameterInfo parameter;
    public final BaseSettings baseSettings;
    public final FunctionSignature signature;
    public final FileSource fileSource;

    public ResolvedSettingsSupplier(SettingsStateHolder holder, ParameterInfo parameter, BaseSettings baseSettings, FunctionSignature signature, FileSource fileSource) {
        this.holder = holder;
        this.parameter = parameter;
        this.baseSettings = baseSettings;
        this.signature = signature;
        this.fileSource = fileSource;
    }

    @Override
    public final Object invoke() {
        SettingsFactory factory = holder.settingsFactory;
        FunctionBody body = signature.getBody();
        // A signature without a body yields a null source here instead of failing.
        SourceInfo source = body != null ? body.getSource() : null;
        BaseSettings settings = BaseSettings.copy(
                BaseSettings.copy(this.baseSettings, null, false, null, source, 31),
                null,
                fileSource.isEnabled(),
                null,
                null,
                59);
        return factory.create(parameter, settings);
    }
}
