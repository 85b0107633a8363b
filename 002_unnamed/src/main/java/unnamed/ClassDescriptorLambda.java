/*
 * A single Function1 packs four unrelated one-argument callbacks, chosen by the kind fixed at
 * construction; subject and context are captured values that each branch casts to its own types.
 * Kind 0 decides whether an annotation acts as a type-use qualifier. Kind 1 handles a key event
 * for a text-field selection. Kind 2 resolves a nested class descriptor by name inside a Java
 * class scope, and any other kind builds Kotlin types for a class and its mutable collection
 * counterpart. The branches share no state beyond the three fields, so pairing a kind with the
 * wrong argument type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class ClassDescriptorLambda implements Function1 {

    /**
     * Selects the branch in invoke: 0, 1 or 2, with any other value going to the type-building
     * branch.
     */
    public final int kind;
    /**
     * First captured value: the qualifier resolver, the handle-state holder, the Java class scope
     * or the fully qualified name, depending on kind.
     */
    public final Object subject;
    /**
     * Second captured value: the qualifier info, the selection manager, the module context or the
     * class reference, depending on kind.
     */
    public final Object context;

    public ClassDescriptorLambda(int kind, Object subject, Object context) {
        this.kind = kind;
        this.subject = subject;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        boolean result = false;
        Object context = this.context;
        Object subject = this.subject;
        ClassDescriptor2 descriptor = null;
        switch (kind) {
            case 0: {
                // getClass is called only so that a null argument throws NullPointerException
                // before any cast; kinds 2 and default use the same check.
                p1.getClass();

                KotlinType element = ((TypeQualifierInfo) context).element;
                TypeQualifierResolver typeQualifierResolver = (TypeQualifierResolver) subject;

                ResolverContext context2 = (ResolverContext) typeQualifierResolver;
                ModuleContext moduleContext = context2.moduleContext;
                Enabled annotation = (Enabled) p1;
                // Two quick accepts: an enabled Switchable annotation, or a lazy annotation that
                // is freshly supported as type-use or is being resolved for type parameter bounds.
                if (annotation instanceof Switchable && ((Switchable) annotation).isEnabled()) {
                    result = true;
                } else if (annotation instanceof LazyAnnotationDescriptor) {
                    // Only a null check on the enhancement state; its value does not affect the
                    // result.
                    moduleContext.components.typeEnhancementState.getClass();
                    LazyAnnotationDescriptor lazyAnnotation = (LazyAnnotationDescriptor) annotation;
                    if (lazyAnnotation.freshlySupportedTypeUse || context2.applicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        result = true;
                    }
                }

                // otherwise accept the annotation when its target list contains "TYPE"
                if (!result && element != null && BuiltIns.isTypeParameter((KotlinTypeRef) element)) {
                    // Reached only when no earlier accept fired and the element is a non-null type
                    // parameter; if the lookup returns null, the scan is skipped and the result
                    // stays false.
                    AbstractAnnotationTypeQualifierResolver resolver = context2.getAnnotationTypeQualifierResolver();
                    Object targetAnnotation = resolver.d(annotation, StandardNames.FQ_NAMES.targetName);
                    boolean hasTypeTarget = false;
                    if (targetAnnotation != null) {
                        Iterator it = resolver.a(targetAnnotation, false).iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            if (Intrinsics.areEqual(str, "TYPE")) {
                                hasTypeTarget = true;
                                break;
                            }
                        }
                    }
                    if (hasTypeTarget) {
                        moduleContext.components.typeEnhancementState.getClass();
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            }
            case 1: {
                KeyEvent keyEvent = ((KeyEventHolder) p1).nativeKeyEvent;
                // back key released while a selection handle is shown
                if (((HandleStateHolder) subject).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4 && StreamUtils.getEventType(keyEvent) == 1) {
                    ((TextFieldSelectionManager) context).g(null);
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 2: {
                // Three lookups are tried in order, and each one is reached only if the name is
                // absent from the set checked before it; when every lookup misses, the result is
                // null.
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a scope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a) subject;
                ModuleContext context3 = (ModuleContext) context;
                p1.getClass();
                ContactFilter name = (ContactFilter) p1;

                Set<ContactFilter> set = (Set) scope.r.invoke();
                ClassDescriptor2 classDescriptor = scope.n;
                if (set.contains(name)) {
                    ResolverComponents components = context3.components;
                    ClassFinder finder = components.finder;
                    ClassIdentifier classId = DescriptorUtilsKt.f(classDescriptor).createNestedClassId(name);
                    JavaClassRef outerClass = scope.o;
                    // The request carries the nested class id and the outer Java class; a null
                    // finder result leaves the descriptor null and reports nothing to the tracker.
                    ClassFinder.Request request = new ClassFinder.Request(classId, outerClass, 2);
                    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a javaClass = finder.findClass(request);
                    if (javaClass != null) {
                        LazyClassDescriptor lazyDescriptor = new LazyClassDescriptor(context3, classDescriptor, javaClass, null);
                        components.classesTracker.reportClass(lazyDescriptor);
                        descriptor = lazyDescriptor;
                    }
                } else if (((Set) scope.s.invoke()).contains(name)) {
                    ListBuilder builder = Checks.newListBuilder();
                    ResolverComponents components = context3.components;
                    components.syntheticPartsProvider.generateSyntheticClasses(classDescriptor, name, builder, context3);
                    List<ClassDescriptor2> generated = builder.build();
                    // Exactly one generated class is accepted: zero gives null, and two or more go
                    // to MultiAdapter.fail, yielding null if that call returns.
                    int size = generated.size();
                    if (size == 0) {
                        descriptor = null;
                    } else if (size != 1) {
                        MultiAdapter.fail(generated, "Multiple classes with same name are generated: ");
                        descriptor = null;
                    } else {
                        descriptor = (ClassDescriptor2) kotlin.collections.a.M0(generated);
                    }
                } else {
                    // A missing map entry gives null; otherwise a class descriptor is created with
                    // a module context scoped to the entry and a source element built from it.
                    Typed2 source = (Typed2) ((Map) scope.t.invoke()).get(name);
                    if (source == null) {
                        descriptor = null;
                    } else {
                        ResolverComponents components = context3.components;
                        LockBasedStorageManager.h lazyValue = components.storageManager.g(new LazyDescriptorLambda(scope, 6));
                        descriptor = DescriptorFactory.createClass(components.storageManager, scope.n, name, lazyValue, ModuleContexts.forClass(context3, source), components.sourceFactory.source(source));
                    }
                }
                return descriptor;
            }

            default: {
                // For the Iterable, Collection, MutableCollection and Iterator names, the matching
                // Java interface must have a mutable collection class or
                // KotlinReflectionInternalError is thrown; any other name leaves mutableClass
                // null.
                NodePath fqName = (NodePath) subject;
                KClassRef klass = (KClassRef) context;
                TypeParameterOwner owner = (TypeParameterOwner) p1;
                owner.getClass();

                KClassRef mutableClass = null;
                if (Intrinsics.areEqual(fqName, StandardNames.FQ_NAMES.iterableName)) {
                    mutableClass = ((ClassReferenceBase) ReflectionSupport.factory.classifierOf(ReflectionSupport.typeOf(Iterable.class, TypeProjection.Companion))).getMutableCollectionClass();
                    if (mutableClass == null) {
                        throw new KotlinReflectionInternalError(ArgFunction.appendLookup(ReflectionSupport.factory, Iterable.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (Intrinsics.areEqual(fqName, StandardNames.FQ_NAMES.collectionName)) {
                    mutableClass = ((ClassReferenceBase) ReflectionSupport.factory.classifierOf(ReflectionSupport.typeOf(Collection.class, TypeProjection.Companion))).getMutableCollectionClass();
                    if (mutableClass == null) {
                        throw new KotlinReflectionInternalError(ArgFunction.appendLookup(ReflectionSupport.factory, Collection.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (Intrinsics.areEqual(fqName, StandardNames.FQ_NAMES.mutableCollectionName)) {
                    // MutableCollection maps to the same Java Collection interface as Collection.
                    mutableClass = ((ClassReferenceBase) ReflectionSupport.factory.classifierOf(ReflectionSupport.typeOf(Collection.class, TypeProjection.Companion))).getMutableCollectionClass();
                    if (mutableClass == null) {
                        throw new KotlinReflectionInternalError(ArgFunction.appendLookup(ReflectionSupport.factory, Collection.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (Intrinsics.areEqual(fqName, StandardNames.FQ_NAMES.iteratorName)) {
                    mutableClass = ((ClassReferenceBase) ReflectionSupport.factory.classifierOf(ReflectionSupport.typeOf(Iterator.class, TypeProjection.Companion))).getMutableCollectionClass();
                    if (mutableClass == null) {
                        throw new KotlinReflectionInternalError(ArgFunction.appendLookup(ReflectionSupport.factory, Iterator.class, new StringBuilder("No mutable collection class found: ")));
                    }
                }
                Iterable parameters = (Iterable) owner.typeParameters;
                // One invariant projection per type parameter of the owner, in iteration order;
                // the same list is the argument list for every type built below.
                List arrayList = new ArrayList(CollectionUtils.sizeOrDefault(10, parameters));
                for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) parameters) {
                    arrayList.add(TypeProjection.Companion.invariant(TypeFactory.createType(parameter, null, 7)));
                }
                // The array holds klass first and then mutableClass. Each class that survives
                // filterNotNull gets one type built with the shared arguments, so for the Iterable
                // name with a non-null klass the list holds two types.
                List<KClassRef> elements = ArrayUtils2.filterNotNull(new KClassRef[]{klass, mutableClass});
                List arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(10, elements));
                for (KClassRef type : elements) {
                    arrayList3.add(TypeFactory.createType(type, arrayList, 6));
                }
                return arrayList3;
            }
        }
    }


}
