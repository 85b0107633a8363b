/*
 * Final serializer binding between decoders and objects, built from a single class argument.
 */
package unnamed;

public final class ClassKeyedStore extends SerializerBinding<AbstractDecoder, Object> {

    public ClassKeyedStore(Class cls) {
        super(cls);
    }
}
