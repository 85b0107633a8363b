/*
 * Packs four unrelated one-argument callbacks into one class. The kind given to the constructor
 * picks the behaviour, and target holds the object that each kind casts to. Kind 0 adds the
 * argument to a CollectionLoader, and kind 1 reads a list element by index. Kind 2 refines every
 * member of an IntersectionType with the argument and builds a type from the result. Any other
 * kind adds a named DEFAULT entry to a section builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class DispatchFunction2 implements UnaryFunction {
    public final int kind;
    public final Object target;

    public DispatchFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinTypeRef refinedAlternative;
        IntersectionType refined = null;
        switch (this.kind) {
            case 0:
                CollectionLoader this$0 = (CollectionLoader) this.target;
                KotlinTypeRef item = (KotlinTypeRef) obj;
                // getClass() here only forces a NullPointerException when the argument is null,
                // before it is added.
                item.getClass();
                this$0.add(item);
                return Unit.INSTANCE;
            case 1:
                int index = ((Number) obj).intValue();
                ((List) this.target).get(index);
                return null;
            case 2:
                IntersectionType this_runtimeConstructor = (IntersectionType) this.target;
                kotlin.reflect.jvm.internal.impl.types.checker.c typeSystem = (kotlin.reflect.jvm.internal.impl.types.checker.c) obj;
                typeSystem.getClass();
                Iterable iterable = this_runtimeConstructor.types;
                // Refined members go into a new list, presized via CollectionUtils.sizeOrDefault,
                // and the original member list is left as it is.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(10, iterable));
                Iterator it = iterable.iterator();
                boolean anyRefined = false;
                while (it.hasNext()) {
                    arrayList.add(((KotlinTypeRef) it.next()).refine(typeSystem));
                    anyRefined = true;
                }
                // Only build a refined copy when there was at least one member type.
                if (anyRefined) {
                    KotlinTypeRef kotlinTypeRef = this_runtimeConstructor.alternative;
                    if (kotlinTypeRef != null) {
                        refinedAlternative = kotlinTypeRef.refine(typeSystem);
                    } else {
                        refinedAlternative = null;
                    }
                    // The refined members are wrapped twice. The refined alternative, or null, is
                    // attached only to the second wrapper, which is the one used below.
                    IntersectionType intersectionType = new IntersectionType(arrayList);
                    IntersectionType intersectionType2 = new IntersectionType(intersectionType.types);
                    intersectionType2.alternative = refinedAlternative;
                    refined = intersectionType2;
                }
                if (refined != null) {
                    this_runtimeConstructor = refined;
                }
                // With no member types, refined stays null and createType runs on the unrefined
                // original.
                return this_runtimeConstructor.createType();
            default:
                String name = (String) this.target;
                NamedSchema.Section.Builder builder = (NamedSchema.Section.Builder) obj;
                builder.getClass();
                builder.add(name, ValueType.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
