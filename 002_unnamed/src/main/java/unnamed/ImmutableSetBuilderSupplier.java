/*
 * A Supplier that returns a new Guava ImmutableSet.Builder on every get call.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.Supplier;

public final class ImmutableSetBuilderSupplier implements Supplier {
    @Override
    public final Object get(){
        return ImmutableSet.builder();
    }
}
