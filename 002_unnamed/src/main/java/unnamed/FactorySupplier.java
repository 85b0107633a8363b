/*
 * Returns a value chosen by kind on every get: BrokenWriter.d() for kind 0, a new empty
 * LinkedHashMultiset for kind 1, and the VCardVersion constants otherwise.
 */
package unnamed;

import com.google.common.collect.LinkedHashMultiset;

import ezvcard.VCardVersion;

import java.util.function.Supplier;

import org.apache.commons.io.output.BrokenWriter;

public final class FactorySupplier implements Supplier {
   public final int kind;

   public FactorySupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      return switch (this.kind) {
         case 0 -> BrokenWriter.d();
         case 1 -> LinkedHashMultiset.create();
         // Enum values() returns a fresh array on each call.
         default -> VCardVersion.values();
      };
   }
}
