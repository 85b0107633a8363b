/*
 * Single-argument callback whose behaviour depends on a case index: it fills a collection state's
 * resolved items, tests a member descriptor's JVM signature against a fixed table, renders a
 * mapped type as text, or builds a resolved type from a class candidate. target is cast to the
 * receiver type that the chosen case needs.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.g;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class MultiCaseLambda implements UnaryFunction {
    public final int caseIndex;
    public final Object target;

    public MultiCaseLambda(Object obj, int index) {
        this.caseIndex = index;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CollectionLoader collectionLoader = (CollectionLoader) this.target;
                CollectionLoader.CollectionState collectionState = (CollectionLoader.CollectionState) obj;
                Resolver sortOrder = collectionLoader.getSortOrder();
                Collection items = collectionState.items;
                // The emptiness check below runs after resolve, on the same collection object that
                // was passed to it.
                sortOrder.resolve(collectionLoader, items, new DescriptorFunctions(collectionLoader, 3), new DispatchFunction2(collectionLoader, 0));
                if (items.isEmpty()) {
                    // Fall back to the default item, or to an empty list when there is none
                    KotlinTypeRef defaultItem = collectionLoader.getDefaultItem();
                    List defaults = defaultItem != null ? Checks.toSet(defaultItem) : null;
                    items = defaults == null ? EmptyList.INSTANCE : defaults;
                }
                // A List is used directly; any other collection is first converted with
                // kotlin.collections.a.X0 before processItems.
                List list = items instanceof List ? (List) items : null;
                List<KotlinTypeRef> processed = collectionLoader.processItems(list == null ? kotlin.collections.a.X0(items) : list);
                // The result is written back into the state object, not returned; the branch
                // returns Unit.
                collectionState.resolvedItems = processed;
                return Unit.INSTANCE;
            case 1:
                g descriptor = (g) this.target;
                CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
                // getClass() throws NullPointerException on a null argument; the result itself
                // depends only on the argument descriptor's signature.
                callableMemberDescriptor.getClass();
                // Returns Boolean true only when the descriptor's JVM signature is a key in
                // SpecialGenericSignatures.i.
                return Boolean.valueOf(SpecialGenericSignatures.i.containsKey(JvmSignatures.signatureOf(callableMemberDescriptor)));
            case 2:
                // Applies the wrapped function to the argument and returns its string form; a null
                // result throws NullPointerException at toString.
                return ((UnaryFunction) this.target).invoke((KotlinTypeRef) obj).toString();
            default:
                TypeResolver typeResolver = (TypeResolver) this.target;
                TypeResolver.ResolveState resolveState = (TypeResolver.ResolveState) obj;
                resolveState.getClass();
                ClassCandidate candidate = resolveState.candidate;
                List<Integer> typeArgs = resolveState.typeArgs;
                // The double negation reduces to candidate.isUnresolved; such candidates go to
                // failUnsupported with the message prefix, and null is returned.
                if (!(!candidate.isUnresolved)) {
                    MultiPurposeFunction.failUnsupported(candidate, "Unresolved local class: ");
                    return null;
                }
                ClassCandidate outerClass = candidate.getOuterClass();
                // A nested class resolves its outer class first, recursively, with the list from
                // kotlin.collections.a.m0(1, typeArgs); a top-level class is built by the
                // converter from its path.
                ClassRef resolved = outerClass != null ? typeResolver.resolve(outerClass, kotlin.collections.a.m0(1, typeArgs)) : (ClassRef) ((LockBasedStorageManager.k) typeResolver.converter).invoke(candidate.path);
                Integer firstArg = kotlin.collections.a.t0(typeArgs);
                // When t0 yields null, 0 is passed in place of the first type argument.
                return new TypeResolver.ResolvedType(typeResolver.owner, resolved, candidate.getName(), candidate.isInner(), firstArg != null ? firstArg.intValue() : 0);
        }
    }
}
