/*
 * Supplier that builds a value from the stored argument on each get, chosen by type.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.util.Comparator;
import java.util.function.Supplier;

import org.jsoup.internal.StringUtil;

public final class LazyValueSupplier2 implements Supplier {
    public final int type;
    public final Object argument;

   public LazyValueSupplier2(Object argument, int type) {
      this.type = type;
      this.argument = argument;
   }

   @Override
   public final Object get() {
      int type = this.type;
      Object argument = this.argument;
      // 0: sorted set builder for the comparator, otherwise a jsoup string helper value
      switch(type) {
      case 0:
         // A new builder is made on every call and nothing is cached; the argument must be a
         // Comparator.
         return new ImmutableSortedSet.Builder<>((Comparator)argument);
      default:
         // Any type other than 0 lands here and needs a String argument, or the cast throws.
         return StringUtil.b((String)argument);
      }
   }
}
