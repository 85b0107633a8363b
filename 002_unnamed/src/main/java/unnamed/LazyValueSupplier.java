/*
 * Produces one of several lazily computed reflection values. The kind code given at construction
 * picks the value. The stored target is cast to whatever type that kind expects, so a mismatched
 * kind and target make invoke throw ClassCastException.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.n0;

public final class LazyValueSupplier implements Producer {
	public final int kind;
	public final Object target;

	public LazyValueSupplier(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		Object target = this.target;
		// Kinds 0 to 5 each pick a branch; any other value, including a negative one, falls to the
		// PrimitiveType default.
		switch (kind) {
			case 0:
				// Kind 0 returns the stored Type unchanged.
				return (Type) target;
			case 1:
				return kotlin.reflect.jvm.internal.l.a((kotlin.reflect.jvm.internal.h.d) target, false);
			case 2: {
				DeserializedClassDescriptor descriptor = (DeserializedClassDescriptor) target;
				return kotlin.collections.a.X0((Iterable) descriptor.B.a.e.e(descriptor.L));
			}
			case 3: {
				ModuleScopeOwner owner = (ModuleScopeOwner) target;
				// Kind 3 resolves four built-in names in the owner's scope, in a fixed order.
				// Arrays.asList makes the result a fixed-size list, so adding or removing entries
				// throws.
				return Arrays.asList(new ResolvedClass[]{owner.getScope().resolveClass(BuiltInTypeNames.firstLookup),
						owner.getScope().resolveClass(BuiltInTypeNames.secondLookup),
						owner.getScope().resolveClass(BuiltInTypeNames.thirdLookup),
						owner.getScope().resolveClass(BuiltInTypeNames.fourthLookup)});
			}
			case 4: {
				kotlin.reflect.jvm.internal.f0 callable = (kotlin.reflect.jvm.internal.f0) target;
				List descriptor2;
				// Kind 4 builds the parameter list with an empty extra list when the callable
				// passes CallableChecks. Otherwise it uses the result of the callable's c method.
				if (CallableChecks.matches(callable)) {
					CallableContainer container = callable.i;
					descriptor2 = ParameterListBuilder.build(callable, container.owner, container.signature, EmptyList.INSTANCE,
							(n0) callable.t.getValue(), false);
				} else {
					descriptor2 = callable.c();
				}
				return descriptor2;
			}
			case 5:
				return kotlin.collections.a.b1((Iterable) ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a) target).o
						.w());
			default:
				return PrimitiveType.accessor$PrimitiveType$lambda0((PrimitiveType) target);
		}
	}
}
