package unnamed;

public abstract class SerializerBinding<ParametersT extends AbstractDecoder, SerializationT> {
  public final Class<ParametersT> parametersClass;

  public final Class<SerializationT> serializationClass;

  public SerializerBinding(Class parametersClass) {
    this.parametersClass = parametersClass;
    this.serializationClass = (Class) SerializationFormat.class;
  }

  // Always fails; a parameters class has to be supplied.
  public SerializerBinding() {
    throw null;
  }
}
