/*
 * Maps a value according to a kind number fixed at construction. Kind 0 builds a Kotlin type from
 * a Java Class's KClass, with empty lists and a true flag. Any other kind reports whether a
 * declaration is not an instance of c.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.KClassImpl;

public final class ClassMapper implements UnaryFunction {

   public static final ClassMapper kClassOf = new ClassMapper(0);
   public static final ClassMapper notConstructorDescriptor = new ClassMapper(1);
   public final int kind;

   public ClassMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Only 0 has its own branch, so every other kind, not just 1, runs the declaration test.
      switch (this.kind) {
      case 0: {
         Class type = (Class) value;
         ClassCacheStorage storage = KClassCache.STORAGE;
         KClassImpl kClass = KClassCache.ClassReference(type);
         EmptyList list = EmptyList.INSTANCE;
         return KTypeFactory.create(kClass, list, true, list);
      }
      default: {
         Declaration declaration = (Declaration) value;
         return !(declaration instanceof kotlin.reflect.jvm.internal.impl.descriptors.c);
      }
      }
   }
}
