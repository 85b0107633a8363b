/*
 * Abstract span reporting start, end and duration as longs, each supplied by subclasses.
 */
package unnamed;

public abstract class TimeRange {

    public abstract long getStart();

    public abstract long getEnd();

    public abstract long getDuration();
}
