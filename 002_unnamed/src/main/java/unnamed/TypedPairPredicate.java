package unnamed;

public final class TypedPairPredicate implements ComposeLambda3 {
    public final kotlin.reflect.jvm.internal.impl.descriptors.a first;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a second;

    public TypedPairPredicate(kotlin.reflect.jvm.internal.impl.descriptors.a first, kotlin.reflect.jvm.internal.impl.descriptors.a second) {
        this.first = first;
        this.second = second;
    }

    /**
     * True only when both arguments equal the captured pair in the same order; swapped arguments
     * give false.
     */
    public final Object invoke(Object obj, Object obj2) {
        NamedVisitable namedVisitable = (NamedVisitable) obj;
        NamedVisitable namedVisitable2 = (NamedVisitable) obj2;
        return Boolean.valueOf(KotlinIntrinsics.areEqual(namedVisitable, this.first) && KotlinIntrinsics.areEqual(namedVisitable2, this.second));
    }
}
