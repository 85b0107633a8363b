/*
 * Orders Kotlin reflection declaration descriptors first by kind and then by name. kindRank maps
 * each descriptor to a rank from 8 down to 0, and compare subtracts the ranks so that
 * higher-ranked kinds come earlier in a sorted list. Descriptors of equal rank are ordered by
 * their name strings, except that two enum entries compare as equal, so a stable sort keeps their
 * existing order.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

import java.util.Comparator;


public final class DescriptorComparator implements Comparator {
    public static final DescriptorComparator INSTANCE = new DescriptorComparator();

    // Ranks a descriptor by its kind; higher ranks sort first.
    public static int kindRank(DeclarationDescriptor descriptor) {
        if (descriptor == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' must not be null");
        }
        if (DescriptorUtils.isEnumEntry(descriptor)) {
            return 8;
        }
        if (descriptor instanceof ConstructorDescriptor) {
            return 7;
        }
        if (descriptor instanceof PropertyDescriptor) {
            // Non-extension properties rank 6 and extension properties 5; functions split the same
            // way at 4 and 3.
            return ((PropertyDescriptor) descriptor).getExtensionReceiverParameter() == null ? 6 : 5;
        }
        if (descriptor instanceof FunctionDescriptor) {
            return ((FunctionDescriptor) descriptor).getExtensionReceiverParameter() == null ? 4 : 3;
        }
        if (descriptor instanceof ClassDescriptor) {
            return 2;
        }
        return descriptor instanceof TypeAliasDescriptor ? 1 : 0;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        DeclarationDescriptor o1 = (DeclarationDescriptor) first;
        DeclarationDescriptor o2 = (DeclarationDescriptor) second;
        Integer compare;
        // Subtracting o1's rank from o2's puts higher ranks first: an enum entry (8) against a
        // class (2) gives 2-8=-6, so the enum entry sorts first. Ranks stay within 0..8, so the
        // subtraction cannot overflow.
        int rank = kindRank(o2) - kindRank(o1);
        if (rank != 0) {
            compare = Integer.valueOf(rank);
        } else if (DescriptorUtils.isEnumEntry(o1) && DescriptorUtils.isEnumEntry(o2)) {
            compare = 0;
        } else {
            int compareTo = o1.getName().asString().compareTo(o2.getName().asString());
            // A zero name comparison becomes null and falls through to the final return of 0.
            compare = compareTo != 0 ? Integer.valueOf(compareTo) : null;
        }
        if (compare != null) {
            return compare.intValue();
        }
        return 0;
    }
}
