/*
 * Fixes ValueMapper's second type parameter to BooleanConsumer and adds no members.
 */
package unnamed;

public interface ProtoDeserializer<T> extends ValueMapper<T, BooleanConsumer> {
}
