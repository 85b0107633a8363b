/*
 * Read-only view of a Kotlin class as reflection sees it: its kind, modality, visibility and flags
 * (data, inline, value, fun, companion), its default and unsubstituted types, receivers, value
 * parameters, inline representation, and nested and companion classes. Four getters redeclare
 * inherited ones from ClassifierRef or MemberRef.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassDescriptor2 extends ClassifierRef, MemberRef {
    boolean isFun();

    /**
     * Substitution yields a type here, not a new descriptor.
     */
    KotlinTypeRef substitute(SubstitutorRef substitutor);

    ParameterRef getInlineRepresentation();

    KotlinTypeRef getDefaultType();

    TypedBase<TypeConstructorRef> getContextReceivers();

    KotlinTypeRef getDispatchReceiver();

    List<ParameterRef> getValueParameters();

    boolean isCompanion();

    boolean isData();

    ClassDescriptor2 getOriginal();

    ClassKind getKind();

    Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getNestedClasses();

    KotlinTypeRef getUnsubstitutedType();

    ClassDescriptor2 getCompanionClass();

    @Override
    VisibilityState getVisibility();

    boolean isInline();

    @Override
    TypeConstructorRef getTypeConstructor();

    @Override
    List<ParameterInfo> getTypeParameters();

    @Override
    Modality getModality();

    boolean isValue();

    kotlin.reflect.jvm.internal.impl.descriptors.b getCompanionDescriptor();
}
