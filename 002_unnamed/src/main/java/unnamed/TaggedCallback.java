/*
 * Dispatches a one-argument callback on the tag fixed at construction, casting the target and the
 * argument to the types that branch expects. Tag 0 expands a type's qualifier info into one entry
 * per type argument, and tag 1 looks up a primitive type in a class's member scope. Tag 2 passes
 * the argument to the target's O method, tag 3 reads a list element, and tag 4 stores a boolean on
 * a pointer filter. Any other tag returns a counter's value and advances it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.PointerInteropFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;

public final class TaggedCallback implements Function1 {

    public final int tag;
    /**
     * Left null by the no-argument constructor.
     */
    public Object target;

    public TaggedCallback(Object p0, int theTag) {
        tag = theTag;
        target = p0;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (tag) {
            case 0: {
                TypeQualifierSource source = (TypeQualifierSource) this.target;
                TypeQualifierSource.TypeQualifierInfo param0 = (TypeQualifierSource.TypeQualifierInfo) p0;
                param0.getClass();
                KotlinType param1 = param0.element;
                QualifiedTypeSource context = (QualifiedTypeSource) source;
                // When skipTypeParameters is set, an element that is a TypeParameterRef yields
                // null. An element that is not a KotlinTypeRef at all is reported through ErrorLog
                // with its class and is then treated as not a type parameter.
                if (context.skipTypeParameters && param1 != null) {
                    param1.getClass();
                    boolean isTypeParameter;
                    if (param1 instanceof KotlinTypeRef) {
                        isTypeParameter = param1 instanceof TypeParameterRef;
                    } else {
                        StringBuilder sb;
                        sb = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(param1).append(", ");
                        Class p = param1.getClass();
                        ErrorLog.report(ArgFunction.appendLookup(ReflectionBridge.factory, p, sb));
                        isTypeParameter = false;
                    }

                    if (isTypeParameter) {
                        return null;
                    }
                }

                // A null element, or one with no type constructor, yields null rather than an
                // empty list.
                if (param1 != null) {
                    TypeSystemContext b = TypeSystemContext.INSTANCE;
                    ParameterizedBase constructor = b.typeConstructorOf(param1);
                    if (constructor != null) {
                        Iterable<TypeParameter> parameters = (Iterable<TypeParameter>) JavaTypeEnhancement.INSTANCE.parametersOf(constructor);
                        Iterable<TypeArgument> arguments = (Iterable<TypeArgument>) JavaTypeEnhancement.INSTANCE.argumentsOf(param1);
                        Iterator<TypeParameter> parameterIterator = parameters.iterator();
                        Iterator<TypeArgument> argumentIterator = arguments.iterator();
                        // The initial capacity is the smaller of the two sizeOrDefault results.
                        ArrayList<TypeQualifierSource.TypeQualifierInfo> result = new ArrayList<>(Math.min(
                                CollectionUtils.sizeOrDefault(10, parameters), CollectionUtils.sizeOrDefault(10, arguments)));
                        // Pair each type parameter with the matching type argument
                        while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                            TypeParameter parameter = parameterIterator.next();
                            // Pairing stops at the shorter sequence: with two parameters and three
                            // arguments, the list gets two entries.
                            TypeArgument upperBound = argumentIterator.next();
                            KotlinTypeRef type = JavaTypeEnhancement.INSTANCE.argumentTypeOf(b, upperBound);
                            QualifierSet qualifierSet = param0.qualifiers;
                            // An argument with no resolvable type gets a null type and the outer
                            // qualifiers unchanged. Otherwise
                            // AbstractAnnotationTypeQualifierResolver.b is called with the
                            // context, the outer qualifiers and that argument type's annotations.
                            // Each entry also records its parameter.
                            TypeQualifierSource.TypeQualifierInfo res = type == null
                                    ? new TypeQualifierSource.TypeQualifierInfo(null, qualifierSet, parameter)
                                    : new TypeQualifierSource.TypeQualifierInfo(type,
                                    AbstractAnnotationTypeQualifierResolver.b(context.qualifierContext(), qualifierSet, type.getAnnotations()), parameter);
                            result.add(res);
                        }

                        return result;
                    }
                }

                return null;
            }
            case 1: {
                PrimitiveType primitiveType = (PrimitiveType) this.target;
                ClassDescriptorNode param0 = (ClassDescriptorNode) p0;
                param0.getClass();
                return param0.getMemberScope().primitiveTypeFor(primitiveType);
            }
            case 2: {
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a p = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a) this.target;
                ContactFilter param0 = (ContactFilter) p0;
                param0.getClass();
                return p.O(param0);
            }
            case 3: {
                int param0 = ((Number) p0).intValue();
                ((ArrayList) this.target).get(param0);
                return null;
            }
            case 4: {
                boolean param0 = (Boolean) p0;
                PointerInteropFilter filter = (PointerInteropFilter) this.target;
                // The no-argument constructor leaves target null, in which case this branch only
                // returns Unit.
                if (filter != null) {
                    filter.d = param0;
                }

                return Unit.INSTANCE;
            }
            default: {
                CounterHolder holder = (CounterHolder) this.target;
                ((String) p0).getClass();
                // Returns the counter's value from before the increment, so a counter starting at
                // 0 gives 0, 1, 2 on successive calls. The string argument is only null-checked.
                return ((AtomicInteger) holder.counter).getAndIncrement();
            }
        }
    }

    public TaggedCallback() {
        // Fixes tag 4 and leaves target null.
        tag = 4;
    }
}
