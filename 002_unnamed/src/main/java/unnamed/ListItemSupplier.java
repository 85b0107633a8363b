/*
 * Supplies the element at a fixed index of a captured list and reads it on each invoke, so later
 * changes to the list show through.
 */
package unnamed;

import java.util.List;

public final class ListItemSupplier implements kotlin.jvm.functions.Function0 {
   public final List items;
   public final int index;

   public ListItemSupplier(List items, int index) {
      this.items = items;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      return this.items.get(this.index);
   }
}
