package unnamed;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public final class DescriptorComparator implements Comparator {
    public static final DescriptorComparator INSTANCE = new DescriptorComparator();

    // Ranks a descriptor by its kind; higher ranks sort first.
    public static int kindRank(NamedVisitable descriptor) {
        // A null descriptor is reported through reportNullArgument, and then throw null raises a
        // NullPointerException.
        if (descriptor == null) {
            DescriptorUtils.reportNullArgument(36);
            throw null;
        }
        // Ranks run from 8 down to 0. Checks are tried in order, so a descriptor matching several
        // tests gets the first match's rank.
        if (DescriptorUtils.isKind(descriptor, ClassKind.ENUM_ENTRY)) {
            return 8;
        }
        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.c) {
            return 7;
        }
        if (descriptor instanceof PropertyDescriptorExt) {
            return ((PropertyDescriptorExt) descriptor).getExtensionReceiver() == null ? 6 : 5;
        }
        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.e) {
            return ((kotlin.reflect.jvm.internal.impl.descriptors.e) descriptor).J() == null ? 4 : 3;
        }
        if (descriptor instanceof ClassDescriptor2) {
            return 2;
        }
        return descriptor instanceof PackageDescriptor ? 1 : 0;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        NamedVisitable o1 = (NamedVisitable) first;
        NamedVisitable o2 = (NamedVisitable) second;
        Integer compare;
        // o2 minus o1 gives descending rank. For example, o1 rank 8 against o2 rank 2 gives -6, so
        // o1 sorts first. Ranks stay within 0 to 8, so this cannot overflow.
        int rank = kindRank(o2) - kindRank(o1);
        if (rank != 0) {
            compare = Integer.valueOf(rank);
        } else if (DescriptorUtils.isKind(o1, ClassKind.ENUM_ENTRY) && DescriptorUtils.isKind(o2, ClassKind.ENUM_ENTRY)) {
            compare = 0;
        } else {
            int compareTo = o1.getName().value.compareTo(o2.getName().value);
            // A zero name comparison maps to null, which falls through to return 0.
            compare = compareTo != 0 ? Integer.valueOf(compareTo) : null;
        }
        if (compare != null) {
            return compare.intValue();
        }
        return 0;
    }
}
