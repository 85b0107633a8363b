/*
 * Transforms one Payload into another and may throw any Exception.
 */
package unnamed;

public interface ThrowingMapper {
    Payload map(Payload payload) throws Exception;
}
