/*
 * Seven shared function objects, each keyed by a kind number, map one reflection value to a
 * result. The results are the parameterized owner of a generic type, a constant true, a rendered
 * signature string, an equals-operator diagnostic, a name-and-type label for a parameter, the
 * built-ins' Boolean primitive type, and a callable's return type. invoke switches on kind, and
 * any kind above 5 falls to the last branch.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.text.Regex;

public final class TypeSelector implements UnaryFunction {

   public static final TypeSelector parameterizedOwner = new TypeSelector(0);
   public static final TypeSelector alwaysTrue = new TypeSelector(1);
   public static final TypeSelector descriptorSignature = new TypeSelector(2);
   public static final TypeSelector overrideDiagnostic = new TypeSelector(3);
   public static final TypeSelector parameterDescription = new TypeSelector(4);
   public static final TypeSelector primitiveBooleanCheck = new TypeSelector(5);
   public static final TypeSelector returnTypeOf = new TypeSelector(6);
   public final int kind;

   public TypeSelector(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         ParameterizedType type = (ParameterizedType) value;
         Type ownerType = type.getOwnerType();
         // An owner that is a plain class, or absent for a top-level type, gives null. For
         // Outer<String>.Inner<Integer>, Outer<String> is returned.
         return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
      }
      case 1:
         return Boolean.TRUE;
      case 2: {
         kotlin.reflect.jvm.internal.impl.descriptors.e function = (kotlin.reflect.jvm.internal.impl.descriptors.e) value;
         Regex pattern = kotlin.reflect.jvm.internal.z.a_4;
         // The result joins the two renderings of the function with a space, a pipe and a space.
         return kotlin.reflect.jvm.internal.impl.renderer.b.c.y(function) + " | "
               + kotlin.reflect.jvm.internal.m0.c(function).a();
      }
      case 3: {
         kotlin.reflect.jvm.internal.impl.descriptors.e function = (kotlin.reflect.jvm.internal.impl.descriptors.e) value;
         OperatorChecks checks = OperatorChecks.INSTANCE;
         // a member declared in Any, or overriding one from Any, passes
         Declaration container = function.d_4();
         // Returns null, meaning no diagnostic, when the function's own container is Any.
         if (container instanceof ClassDeclaration) {
            BuiltInsCompanion companion = BuiltIns.COMPANION;
            if (BuiltIns.isClassNamed((ClassDeclaration) container, StandardClassNames.Names.ANY)) {
               return null;
            }
         }
         Collection overridden = function.n();
         // One overridden function whose container is Any is enough; an empty collection skips the
         // loop.
         if (!overridden.isEmpty()) {
            for (kotlin.reflect.jvm.internal.impl.descriptors.e overriddenFunction : (Iterable<kotlin.reflect.jvm.internal.impl.descriptors.e>) overridden) {
               Declaration overriddenContainer = overriddenFunction.d_4();
               if (overriddenContainer instanceof ClassDeclaration) {
                  BuiltInsCompanion companion = BuiltIns.COMPANION;
                  if (BuiltIns.isClassNamed((ClassDeclaration) overriddenContainer, StandardClassNames.Names.ANY)) {
                     return null;
                  }
               }
            }
         }
         // a value class may instead declare equals(other: Self): Boolean
         Declaration declaration = function.d_4();
         ClassDeclaration owner = declaration instanceof ClassDeclaration ? (ClassDeclaration) declaration : null;
         // Every nested condition must hold to pass. The owner is a value class with a normalized
         // default type, and the function is named equals with a Boolean or Boolean-compatible
         // return. It has exactly one parameter of the owner's own normalized type, an empty s0()
         // and a null J().
         if (owner != null && ClassKinds.isValueClass(owner)) {
            SimpleDescriptorType defaultType = owner.getDefaultType();
            if (defaultType != null) {
               NormalizedType ownType = TypeTransforms.normalize(defaultType);
               if (ownType != null) {
                  DescriptorType returnType = function.getReturnType();
                  if (returnType != null && Equality.areEqual(function.getName(), OperatorNames.EQUALS)) {
                     BuiltInsCompanion companion = BuiltIns.COMPANION;
                     if ((BuiltIns.isTypeNamed(returnType, StandardClassNames.Names.BOOLEAN) || BuiltIns.isBooleanCompatible(returnType))
                           && function.h().size() == 1) {
                        DescriptorType parameterType = ((ValueParameter) function.h().get(0)).getType();
                        if (Equality.areEqual(TypeTransforms.normalize(parameterType), ownType)
                              && function.s0().isEmpty() && function.J() == null) {
                           return null;
                        }
                     }
                  }
               }
            }
         }
         // Reaching here means no rule passed. The message always names Any's equals, and for a
         // value class it adds the alternative signature rendered with the class's own normalized
         // type.
         StringBuilder builder = new StringBuilder("must override ''equals()'' in Any");
         if (ClassKinds.isValueClass(function.d_4())) {
            DescriptorRendererImpl renderer = kotlin.reflect.jvm.internal.impl.renderer.b.b_3;
            SimpleDescriptorType selfType = ((ClassDeclaration) function.d_4()).getDefaultType();
            builder.append(" or define ''equals(other: " + renderer.Y(TypeTransforms.normalize(selfType)) + "): Boolean''");
         }
         return builder.toString();
      }
      case 4: {
         KParameter parameter = (KParameter) value;
         StringBuilder builder = new StringBuilder();
         String name = parameter.getName();
         // A parameter with no name, such as a receiver, prints as an underscore, for example "_:
         // Foo"; a named one prints as "x: kotlin.Int".
         return builder.append(name == null ? "_" : name).append(": ").append(parameter.getType()).toString();
      }
      case 5: {
         BuiltIns builtIns = (BuiltIns) value;
         TypeRules.Kind rule = TypeRules.Kind.BOOLEAN;
         // Looks up the Boolean primitive type in the given built-ins.
         return builtIns.getPrimitiveType(PrimitiveType.BOOLEAN);
      }
      default: {
         // Kind 6 and every unknown kind end here, so any value reaching this branch must be a
         // callable descriptor or the cast fails.
         kotlin.reflect.jvm.internal.impl.descriptors.a callable = (CallableMemberDescriptor) value;
         DescriptorType returnType = callable.getReturnType();
         return returnType;
      }
      }
   }
}
