/*
 * Bundles five one-argument operations on Kotlin reflection internals into one UnaryFunction: the
 * key given at construction picks the operation, the stored payload is its receiver and invoke's
 * argument is its input. Key 2 passes a type to the descriptor renderer, and key 3 looks up a
 * built-in class by name. The default branch gathers the lazy scope's candidates for a name,
 * resolves signature clashes among them and enhances the result. Keys above 3 all take the default
 * branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.kotlin.d;
import kotlin.reflect.jvm.internal.impl.load.kotlin.g;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DispatchFunction4 implements UnaryFunction {
    public final int dispatchKey;
    public final Object payload;

    public DispatchFunction4(Object payload, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object reply) {
        Object obj = this.payload;
        switch (dispatchKey) {
            case 0:
                kotlin.reflect.jvm.internal.impl.load.kotlin.b deserializer = (kotlin.reflect.jvm.internal.impl.load.kotlin.b) obj;
                g kotlinClassFinder = (g) reply;
                kotlinClassFinder.getClass();
                HashMap memberIndex = new HashMap<>();
                HashMap annotations = new HashMap<>();
                HashMap unsignedIndex = new HashMap<>();
                kotlinClassFinder.a(new kotlin.reflect.jvm.internal.impl.load.kotlin.a(deserializer, memberIndex, kotlinClassFinder, annotations));
                return new d<>(memberIndex, annotations, unsignedIndex);
            case 1:
                // The argument must be a Number; the element at that index is read and null is
                // returned, so an index out of range throws IndexOutOfBoundsException.
                int index = ((Number) reply).intValue();
                ((List) obj).get(index);
                return null;
            case 2:
                DescriptorRendererImpl renderer = (DescriptorRendererImpl) obj;
                KotlinTypeRef flexibleType = (KotlinTypeRef) reply;
                // getClass throws NullPointerException at once for a null argument; the same idiom
                // appears in the other branches.
                flexibleType.getClass();
                return renderer.Y(flexibleType);
            case 3:
                DescriptorName token = (DescriptorName) reply;
                BuiltIns builtIns = (BuiltIns) obj;
                BuiltInsModule ownerModuleDescriptor = builtIns.getBuiltInsModule();
                PackagePath builtInsPackage = StandardPackages.builtInsPackage;
                // The class is searched in the member scope of the built-ins package within the
                // BuiltIns module.
                PackageScope classifier = ownerModuleDescriptor.getPackage(builtInsPackage).getMemberScope();
                // A null scope is reported with code 11, and throw null then raises a
                // NullPointerException.
                if (classifier == null) {
                    BuiltIns.reportNull(11);
                    throw null;
                }
                NoLookupLocation location = NoLookupLocation.FROM_BUILTINS;
                DelegatingMemberScope symbol = (DelegatingMemberScope) classifier;
                BodyNode found = symbol.getContributedClassifier(token, location);
                ClassDescriptor2 classDescriptor = null;
                // A classifier that is not a ClassDescriptor2 raises an AssertionError naming it;
                // when none is found, Failures.fail receives the qualified name
                // builtInsPackage.child(token).
                if (found != null) {
                    if (!(found instanceof ClassDescriptor2)) {
                        throw new AssertionError("Must be a class descriptor " + token + ", but was " + found);
                    }
                    classDescriptor = (ClassDescriptor2) found;
                } else {
                    Failures.fail("Built-in class ", builtInsPackage.child(token), " is not found");
                }
                return classDescriptor;
            default:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b lazyScope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b) obj;
                DescriptorName name = (DescriptorName) reply;
                name.getClass();
                // Copying into a LinkedHashSet drops duplicate candidates and keeps their order.
                LinkedHashSet result = new LinkedHashSet<>((Collection) ((LockBasedStorageManager.k) lazyScope.f).invoke(name));
                LinkedHashMap collector = new LinkedHashMap<>();
                Iterator it = result.iterator();
                // Group the candidates by their JVM signature
                while (it.hasNext()) {
                    Object signature = it.next();
                    String value = JvmSignatures.buildMethodSignature((kotlin.reflect.jvm.internal.impl.descriptors.g) signature, 2);
                    Object bucket = collector.get(value);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        collector.put(value, bucket);
                    }
                    ((List) bucket).add(signature);
                }
                // A group of one is kept as it is; in a larger group every member is removed from
                // the set, and only what selectMostSpecific picks under ORIGINAL_DESCRIPTOR_MAPPER
                // is added back. For example, two candidates sharing a signature are both removed,
                // and the selection is re-added at the end of the set's order.
                for (List candidates : (Collection<List>) collector.values()) {
                    if (candidates.size() != 1) {
                        Collection collection = (Collection) candidates;
                        Collection selected = OverrideGroups.selectMostSpecific(collection, DescriptorMapper.ORIGINAL_DESCRIPTOR_MAPPER);
                        result.removeAll(collection);
                        result.addAll(selected);
                    }
                }
                lazyScope.m(result, name);
                ModuleContext context = lazyScope.b_3;
                // The final set goes through the module's signature enhancer before being returned
                // as a collection.
                return (Collection) kotlin.collections.a.X0(context.components.signatureEnhancer.enhance(context, result));
        }
    }
}
