/*
 * Abstract AbstractDecoder subclass that always passes 0 to its superclass constructor.
 */
package unnamed;

public abstract class LocalDataSource extends AbstractDecoder {
    public LocalDataSource() {
        super(0);
    }
}
