/*
 * Supplies one of three objects picked by the caseId fixed at construction: case 1 returns a new
 * Guava ImmutableRangeSet builder, and any value other than 0 or 1 returns a fresh ImmutableMap
 * builder on each call.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeSet;

import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenInputStream;

public final class BuilderSupplier implements Supplier {
  public final int caseId;

  @Override
  public final Object get() {
    switch (caseId) {
      case 0:
        return BrokenInputStream.d();
      case 1:
        return ImmutableRangeSet.builder();
      default:
        final ImmutableMap.Builder builder = new ImmutableMap.Builder();
        return builder;
    }
  }

  public BuilderSupplier(int i) {
    this.caseId = i;
  }
}
