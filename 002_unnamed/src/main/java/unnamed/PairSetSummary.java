/*
 * Builds display text from name pairs. The constructor fixes a summary of the given set, and
 * getText appends the registry's current entries whenever there are any.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class PairSetSummary implements TextProvider {
    public final String summary;
    public final InstanceRegistry source;

    public PairSetSummary(Set<NamePair> set, InstanceRegistry registry) {
        summary = joinPairs(set);
        source = registry;
    }

    /**
     * Formats each pair as first/second, separated by single spaces with no trailing space; an
     * empty set gives an empty string. Example: pairs (a,b) and (c,d) give "a/b c/d" in iteration
     * order.
     */
    public static String joinPairs(Set<NamePair> listOfPairs) {
        StringBuilder sb = new StringBuilder();
        Iterator<NamePair> iter = listOfPairs.iterator();

        NamePair pair;
        while (iter.hasNext()) {
            pair = iter.next();
            sb.append(pair.getFirst());
            sb.append('/');
            sb.append(pair.getSecond());
            if (iter.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    @Override
    public final String getText() {
        InstanceRegistry registry = source;
        Set<NamePair> entries;
        // The emptiness check and the join each lock registry.entries separately, so the entries
        // may change between the two.
        synchronized (registry.entries) {
            entries = Collections.unmodifiableSet(registry.entries);
        }
        if (entries.isEmpty()) {
            return summary;
        }

        String joined;
        synchronized (registry.entries) {
            joined = joinPairs(registry.entries);
        }
        return summary + ' ' + joined;
    }
}
