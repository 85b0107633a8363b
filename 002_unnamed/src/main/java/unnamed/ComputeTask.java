/*
 * Computes one lazily requested value, chosen by the kind given at construction. The target's type
 * must match that kind, or the cast throws ClassCastException. Kinds 0 to 5 each cast the target
 * to a different reflection or descriptor type and delegate to it; any other kind wraps a scope
 * lookup for a LazyScopeHolder. invoke does the work again on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.a0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class ComputeTask implements Producer {
    public final int kind;
    public final Object target;

    public ComputeTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                kotlin.reflect.jvm.internal.h function = (kotlin.reflect.jvm.internal.i) target;
                // The target is passed twice, as itself and as its B() result, along with two
                // nulls.
                return kotlin.reflect.jvm.internal.k0.a(function, function.B(), null, null);
            case 1:
                DeserializedClassDescriptor.a classDescriptorData = (DeserializedClassDescriptor.a) target;
                return classDescriptorData.g.e(classDescriptorData.this$0);
            case 2:
                KClassImpl.a classData = (KClassImpl.a) target;
                // When d() is true, the values from n and p are passed to I0. Otherwise only the
                // members from u for which r.e returns false are kept, in their original order.
                boolean condition = classData.d();
                if (condition) {
                    return kotlin.collections.a.I0((Collection) classData.n.invoke(), (Iterable) classData.p.invoke());
                }
                if (!condition) {
                    Iterable members = (Iterable) classData.u.invoke();
                    ArrayList filtered = new ArrayList();
                    for (Object member : members) {
                        kotlin.reflect.jvm.internal.a callable = (kotlin.reflect.jvm.internal.a) member;
                        if (!kotlin.reflect.jvm.internal.r.e(callable)) {
                            filtered.add(member);
                        }
                    }
                    return filtered;
                }
                MultiAdapter.throwNoWhenBranch();
                return null;
            case 3:
                kotlin.reflect.jvm.internal.f0 property = (kotlin.reflect.jvm.internal.f0) target;
                // When k0.b accepts the property, no field lookup happens and null is returned.
                if (kotlin.reflect.jvm.internal.k0.b(property)) {
                    return null;
                }
                PropertySymbol descriptor = property.i;
                JvmFieldInfo fieldInfo = ComposeHashUtils.jvmSignatureOf(descriptor).field;
                Object field = null;
                // A null field entry in the JVM signature leaves nothing to look up, giving null.
                if (fieldInfo != null) {
                    kotlin.reflect.jvm.internal.z container = property.b_3;
                    if (container instanceof a0) {
                        try {
                            // Looks the field up by name among the declared fields of the class
                            // held by the a0 container; NoSuchFieldException gives null rather
                            // than an error.
                            field = ((a0) container).b_3.getDeclaredField(fieldInfo.name);
                        } catch (NoSuchFieldException ignored) {
                        }
                        return field;
                    }
                    // Any other container goes to CompositeAdapter.throwIllegalArgument with the
                    // property and a message that only top-level properties are supported; null is
                    // returned only if that call comes back.
                    CompositeAdapter.throwIllegalArgument(property, "javaField is only supported for top-level properties for now: ");
                    return null;
                }
                return null;
            case 4:
                return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b) target).i(KindFilter.DEFAULT, null);
            case 5:
                LazyPackageView packageView = (LazyPackageView) target;
                // An empty package view gets the shared empty scope without reading any fragments.
                if (packageView.isEmpty()) {
                    return ScopeBase.Empty.INSTANCE;
                }
                Iterable fragments = (Iterable) packageView.getFragments();
                // The list is presized through IterableSizes.collectionSizeOrDefault, with 10
                // passed as the default.
                ArrayList scopes = new ArrayList(IterableSizes.collectionSizeOrDefault(10, fragments));
                Iterator iterator = fragments.iterator();
                while (iterator.hasNext()) {
                    scopes.add(((PackageFragment) iterator.next()).getMemberScope());
                }
                // The fragment member scopes and a SubpackageScope for the same module and name go
                // through J0. The result is chained under a name such as "package view scope for
                // a.b in " followed by the module name.
                ArrayList allScopes = kotlin.collections.a.J0(scopes, new SubpackageScope(packageView.module, packageView.fqName));
                return ChainedScope.Companion.create("package view scope for " + packageView.fqName + " in " + packageView.module.getName(), allScopes);
            default:
                LazyScopeHolder holder = (LazyScopeHolder) target;
                // Passes the holder's source with null and 3 to ScopeLookup.Companion.of and hands
                // the result to the holder's wrap.
                return holder.wrap(ScopeLookup.Companion.of(holder.source, null, 3));
        }
    }
}
