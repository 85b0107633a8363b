/*
 * Passes a key and value pair from a BiConsumer call to one of three static helpers, selected by
 * kind. The captured target goes in as the first argument and the pair follows it. Nothing is
 * returned and the helper's effect depends on which branch runs.
 */
package unnamed;

import ezvcard.util.ListMultimap;
import ezvcard.util.StringUtils;
import ezvcard.util.TelUri;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BiConsumer;

public final class BiConsumerAdapter implements BiConsumer {
    // Selects which consumer this instance performs
    public final int kind;
    /**
     * The type must match the kind: a LinkedHashMap for kind 0, a HashMap for kind 1, and a
     * StringBuilder for any other kind. A mismatched pair throws ClassCastException in accept.
     */
    public final Serializable target;

    public BiConsumerAdapter(int kind, Serializable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        Object target = this.target;
        switch(this.kind) {
        case 0:
            ListMultimap.h((LinkedHashMap)target, key, (List)value);
            return;
        case 1:
            StringUtils.c((HashMap)target, (String)key, (String)value);
            return;
        // Every kind other than 0 or 1, negative values included, lands here.
        default:
            TelUri.a((StringBuilder)target, (String)key, (String)value);
        }
    }
}
