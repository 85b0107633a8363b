/*
 * Supplies a type or reflection result on demand, chosen by kind over a stored value. Kind 0
 * returns the value as a Type. Kinds 1 to 4 derive the result through helper classes, and any
 * other kind uses the default branch.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.reflect.jvm.internal.k;

public final class TypeSupplier implements Producer {
   public final int kind;
   public final Object value;

   public TypeSupplier(Object value, int kind) {
      super();
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object value = this.value;
      switch(kind) {
      case 0:
         return (Type)value;
      case 1:
         kotlin.reflect.jvm.internal.b callable = (kotlin.reflect.jvm.internal.b)value;
         Type type = EntryPointAccessor.getJavaType(callable);
         // When EntryPointAccessor finds no Java type, the return type of the object from t() is
         // used instead.
         if (type == null) {
            type = callable.t().getReturnType();
         }

         return type;
      case 2:
         return ((k)value).B();
      case 3:
         return TypeMapper.mapType(((kotlin.reflect.jvm.internal.z)value).q());
      case 4:
         ReflectMethodHolder holder = (ReflectMethodHolder)value;
         return SignatureMapper.mapSignature(holder, holder.owner(), holder.name(), holder.signature(), holder.descriptor(), true);
      default:
         return kotlin.reflect.jvm.internal.i0.a((kotlin.reflect.jvm.internal.f0.c)value, false);
      }
   }
}
