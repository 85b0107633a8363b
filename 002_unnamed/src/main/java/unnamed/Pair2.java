package unnamed;

/**
 * Base of the app's request managers: the first value holds the cache times of their requests
 * (a ContactsConfig), the second the Volley request queue.
 */
public class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
