/*
 * Supplies a new value on each get, chosen by the kind given at construction: 0 returns a fresh
 * ImmutableSetMultimap builder, and any other kind returns RandomUtils.secureStrong().
 */
package unnamed;

import com.google.common.collect.ImmutableSetMultimap;

import java.util.function.Supplier;

import org.apache.commons.lang3.RandomUtils;

public final class ValueSupplier implements Supplier {
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ImmutableSetMultimap.builder();
            default:
                return RandomUtils.secureStrong();
        }
    }
}
