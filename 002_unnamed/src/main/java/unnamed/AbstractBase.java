/*
 * Abstract subclass of AbstractDecoder that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends AbstractDecoder {
}
