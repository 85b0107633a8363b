/*
 * Producer whose invoke computes one of several lazily needed values, chosen by the kind fixed at
 * construction and applied to the single target object. Most kinds are short casts or delegations:
 * a collection state snapshot, a class id, the target itself, a root lookup scope, an optional
 * list or a default lookup entry. Kind 2 finds the Java Field behind a Kotlin property for
 * reflection. It gets the property's JVM signature, builds the field signature, chooses the Java
 * class that declares the field and looks the field up with getDeclaredField, returning null when
 * it is absent.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class LazyResolver implements Producer {
    public final int kind;
    /**
     * The expected type of target depends on kind; a mismatched pair fails with a
     * ClassCastException in invoke.
     */
    public final Object target;

    public LazyResolver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        Object result;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                return new CollectionLoader.CollectionState(((CollectionLoader) target).getAllItems());
            case 1:
                return ReflectUtils.getClassId(((kotlin.reflect.jvm.internal.a) target).q());
            case 2: {
                kotlin.reflect.jvm.internal.h property = (kotlin.reflect.jvm.internal.h) target;
                // result starts as null, so every path that finds no field returns null instead of
                // failing.
                result = null;
                Descriptor descriptor = property.q();
                ClassContainer container = property.o;
                kotlin.reflect.jvm.internal.t signature = kotlin.reflect.jvm.internal.m0.b(descriptor);
                if (signature instanceof kotlin.reflect.jvm.internal.t.c) {
                    kotlin.reflect.jvm.internal.t.c kotlinProperty = (kotlin.reflect.jvm.internal.t.c) signature;
                    ProtoBuf$Property proto = kotlinProperty.b;
                    Descriptor propertyDescriptor = kotlinProperty.a;
                    ProtoNames names = kotlinProperty.d;
                    ProtoTypeTable typeTable = kotlinProperty.e;
                    // The field signature is built from the property proto, name table and type
                    // table; when it is null no lookup happens and the result stays null.
                    MemberSignatures.Field fieldSignature = JvmSignatures.getFieldSignature(proto, names, typeTable, true);
                    if (fieldSignature != null) {
                        // Find the class that actually declares the backing field
                        Class enclosingClass;
                        resolve: {
                            // Fake overrides skip the companion checks and go straight to the
                            // outer-class test below.
                            if (propertyDescriptor.getKind() != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                                DeclarationNode owner = propertyDescriptor.getContainer();
                                if (DescriptorChecks.isCompanion(owner)) {
                                    DeclarationNode outer = owner.getContainer();
                                    // A companion property of a class or enum class whose class id
                                    // is not in the mapped set resolves to the enclosing class of
                                    // the container's Java class.
                                    if (DescriptorChecks.isKindOf(outer, ClassKind.CLASS) || DescriptorChecks.isKindOf(outer, ClassKind.ENUM_CLASS)) {
                                        ClassNode companion = (ClassNode) owner;
                                        if (!DescriptorChecks.isCompanion(companion)) {
                                            enclosingClass = container.getJavaClass().getEnclosingClass();
                                            break resolve;
                                        }
                                        LinkedHashSet mappedIds = BuiltinClassSets.MAPPED_IDS;
                                        ClassIdentifier classId = DescriptorUtilsKt.f(companion);
                                        if (!kotlin.collections.a.k0(classId != null ? classId.getFqName() : null, mappedIds)) {
                                            enclosingClass = container.getJavaClass().getEnclosingClass();
                                            break resolve;
                                        }
                                    }
                                }
                                // Otherwise a companion property still resolves to the enclosing
                                // class when JvmField is present on its backing field or, failing
                                // that, on the property itself.
                                if (DescriptorChecks.isCompanion(propertyDescriptor.getContainer())) {
                                    AnnotatedField backingField = propertyDescriptor.getBackingField();
                                    if ((backingField == null || !backingField.getAnnotations().hasAnnotation(AnnotationNames.JVM_FIELD))
                                            ? propertyDescriptor.getAnnotations().hasAnnotation(AnnotationNames.JVM_FIELD) : true) {
                                        enclosingClass = container.getJavaClass().getEnclosingClass();
                                        break resolve;
                                    }
                                }
                            }
                            // In the remaining cases, a field not stored in the outer class uses
                            // the owner's Java class when the owner is a class and the container's
                            // class otherwise; a field stored in the outer class uses the
                            // container's enclosing class.
                            if (!JvmSignatures.isStoredInOuterClass(proto)) {
                                DeclarationNode owner = propertyDescriptor.getContainer();
                                if (owner instanceof ClassNode) {
                                    enclosingClass = ReflectUtils.toJavaClass((ClassNode) owner);
                                } else {
                                    enclosingClass = container.getJavaClass();
                                }
                            } else {
                                enclosingClass = container.getJavaClass().getEnclosingClass();
                            }
                        }
                        // getEnclosingClass returns null for a top-level class, in which case no
                        // lookup happens.
                        if (enclosingClass != null) {
                            try {
                                // getDeclaredField searches only the given class and not its
                                // superclasses, so the declaring class chosen above decides
                                // whether the field is found.
                                result = enclosingClass.getDeclaredField(fieldSignature.name);
                            } catch (NoSuchFieldException e) {
                                // no such field: the result stays null
                            }
                        }
                    }
                } else if (signature instanceof kotlin.reflect.jvm.internal.t.a) {
                    result = ((kotlin.reflect.jvm.internal.t.a) signature).a;
                } else if (!(signature instanceof kotlin.reflect.jvm.internal.t.b) && !(signature instanceof kotlin.reflect.jvm.internal.t.d)) {
                    // Any other signature type goes to the no-branch-matched helper.
                    WhenErrors.noBranchMatched();
                }
                return result;
            }
            case 3:
                return (CapturedValue) target;
            case 4:
                LookupScope handle = (LookupScope) ((Producer) target).invoke();
                // A delegating scope is unwrapped to its root scope; any other scope is returned
                // as it is.
                return handle instanceof DelegatingMemberScope ? ((DelegatingMemberScope) handle).getRootScope() : handle;
            case 5:
                Producer computation = ((LazyListHolder) target).computation;
                // A holder with no computation set gives null instead of a list.
                return computation != null ? (List) computation.invoke() : null;
            default:
                // Any kind outside 0 to 5 looks up the default key on the target and returns the
                // value of that entry.
                return ((ElementLookup) target).find(LookupKeys.DEFAULT).getValue();
        }
    }
}
