/*
 * Packs several single-argument functions into one class, with the integer mode choosing which
 * branch invoke runs. The three shared instances cover modes 0 to 2. Other modes come from the
 * constructors, and any mode outside 0 to 3 takes the default branch.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

public final class DescriptorFunctions implements UnaryFunction {
    /**
     * Mode 0 passes the descriptor's JVM signature key and the special generic signature
     * collection to a collection helper and returns that helper's result.
     */
    public static final DescriptorFunctions SIGNATURE_ACCESSOR = new DescriptorFunctions(0);
    public static final DescriptorFunctions TO_STRING = new DescriptorFunctions(1);
    public static final DescriptorFunctions IDENTITY = new DescriptorFunctions(2);
    public final int mode;

    public DescriptorFunctions(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
                int l = kotlin.reflect.jvm.internal.impl.load.java.b.l;
                // Calling getClass here only forces a null check, so null input throws
                // NullPointerException before any work. The same pattern appears in every branch.
                descriptor.getClass();
                Iterable<String> signatures = (Iterable) SpecialGenericSignatures.f;
                return kotlin.collections.a.k0(element.getJvmSignatureKey(descriptor), signatures);
            }
            case 1: {
                KotlinTypeRef kotlinTypeRef = (KotlinTypeRef) obj;
                kotlinTypeRef.getClass();
                return kotlinTypeRef.toString();
            }
            case 2: {
                kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.a) obj;
                descriptor.getClass();
                return descriptor;
            }
            case 3: {
                FunctionSignature functionSignature = (FunctionSignature) obj;
                functionSignature.getClass();
                // Collection loaders pass the items from their state holder, together with their
                // optional items fetched with argument false, to a collection helper. Any other
                // signature returns its exceptions collection, which must be non-null.
                CollectionLoader collectionLoader = functionSignature instanceof CollectionLoader ? (CollectionLoader) functionSignature : null;
                Collection collection;
                if (collectionLoader != null) {
                    collection = kotlin.collections.a.I0(collectionLoader.stateHolder.invoke().items, (Iterable) collectionLoader.getOptionalItems(false));
                } else {
                    collection = functionSignature.getExceptions();
                    collection.getClass();
                }
                return (Iterable) collection;
            }
            // Every mode other than 0 to 3 returns the shared no-source marker after the null
            // check.
            default:
                ((DeclarationSource) obj).getClass();
                return SourceInfo.NO_SOURCE;
        }
    }

    /**
     * Takes an extra argument but keeps only the mode.
     */
    public DescriptorFunctions(Object obj, int i) {
        this.mode = i;
    }
}
