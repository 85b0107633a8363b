/*
 * Pair2 subclass that only forwards both values, plus an empty nested class.
 */
package unnamed;

public final class ObjectPair extends Pair2
{
    public static final class EmptyHolder
    {
    }

    public ObjectPair(final Object first, final Object second) {
        super(first, second);
    }
}
