/*
 * Abstract named value with a start and an end, both held as long numbers.
 */
package unnamed;

public abstract class TimedValueBase {
    public abstract String getName();
    public abstract long getStart();
    public abstract long getEnd();
}
