/*
 * Bundles four lazily evaluated computations from Kotlin reflection in one Producer; kind picks
 * the branch, and receiver and argument are cast to that branch's types. The branches derive the
 * text rendered before the built-in Collection class name, build a class's type parameter list,
 * resolve a declaration's type through its owner's class loader, and refine each supertype with a
 * type refiner. A kind paired with the wrong objects fails with ClassCastException.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.n0;

public final class ReflectionComputeLambda implements Producer {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ReflectionComputeLambda(int i, Object obj, Object obj2) {
        kind = i;
        receiver = obj;
        argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DescriptorRendererImpl renderer = (DescriptorRendererImpl) this.receiver;
                BuiltIns builtIns = (BuiltIns) this.argument;
                kotlin.reflect.jvm.internal.impl.renderer.a classifierRenderer = renderer.r();
                ClassDescriptor2 collectionClass = builtIns.getBuiltInClass(BuiltInNames.FqNames.collection);
                if (collectionClass != null) {
                    // The Collection class is rendered by the renderer's classifier renderer, and
                    // only what substringBefore returns for the delimiter "Collection" is kept.
                    return StringUtils2.substringBefore(classifierRenderer.a(collectionClass, renderer), "Collection");
                }
                // A null lookup is reported through BuiltIns.reportNull, and then throw null
                // raises NullPointerException.
                BuiltIns.reportNull(35);
                throw null;
            }
            case 1: {
                KClassImpl.a data = (KClassImpl.a) this.receiver;
                KClassImpl kClassImpl = (KClassImpl) this.argument;
                List list;
                // Three sources are tried in order: descriptor type parameters when descriptorMode
                // is on, else the Java class's TypeVariables when data.b() is null, else the list
                // already held by data.c().
                if (ReflectionConfig.descriptorMode) {
                    List<ParameterInfo> parameters = data.a().getTypeParameters();
                    parameters.getClass();
                    Iterable<ParameterInfo> iterable = parameters;
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(10, iterable));
                    list = arrayList;
                    for (ParameterInfo parameter : iterable) {
                        arrayList.add(new TypeParameterRef(kClassImpl, Objects.requireNonNull(parameter)));
                    }
                } else if (data.b() == null) {
                    TypeVariable[] typeParameters = kClassImpl.b_3.getTypeParameters();
                    typeParameters.getClass();
                    int capacity = CollectionUtils2.mapCapacity(typeParameters.length);
                    // The map is sized from mapCapacity with a floor of 16, and LinkedHashMap
                    // keeps the order in which the class declares its parameters.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    // The first pass creates every parameter, with its name and invariant
                    // variance, before any bound is read, so a bound that names another parameter,
                    // as U does in <T, U extends T>, finds that parameter's entry in the map.
                    for (TypeVariable typeVariable : typeParameters) {
                        Object container = TypeConversions.containerOf(typeVariable);
                        String name = typeVariable.getName();
                        name.getClass();
                        linkedHashMap.put(typeVariable, new TypeParameterRef(container, name, KVariance.INVARIANT));
                    }
                    // The second pass converts each Java bound against the filled map and assigns
                    // the list to upperBounds on the same objects the map holds.
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        TypeVariable typeVariable = (TypeVariable) entry.getKey();
                        TypeParameterRef typeParameter = (TypeParameterRef) entry.getValue();
                        Type[] bounds = typeVariable.getBounds();
                        bounds.getClass();
                        ArrayList upperBounds = new ArrayList<>(bounds.length);
                        for (Type type : bounds) {
                            type.getClass();
                            upperBounds.add(TypeConversions.toKType(type, linkedHashMap, null, false, 6));
                        }
                        typeParameter.getClass();
                        typeParameter.upperBounds = upperBounds;
                    }
                    list = kotlin.collections.a.X0((Iterable) linkedHashMap.values());
                } else {
                    list = data.c().a_4;
                }
                return list;
            }
            case 2: {
                ReflectedDeclaration declaration = (ReflectedDeclaration) this.receiver;
                n0 context = (n0) this.argument;
                TypeDescriptorRef type = declaration.typeHolder.type;
                if (type != null) {
                    // The class loader comes from the Java class of the declaration owner's
                    // container, so type names resolve in the loader that defined that class.
                    ClassLoader classLoader = declaration.owner.getContainer().getJavaClass().getClassLoader();
                    classLoader.getClass();
                    return TypeResolver.resolve(type, classLoader, context, new LazyDescriptorSupplier(declaration, 8));
                }
                // A null type raises the uninitialized-property error for "type", and throw null
                // ends the branch.
                KotlinIntrinsics.throwUninitializedProperty("type");
                throw null;
            }
            default: {
                SupertypeHolder holder = (SupertypeHolder) this.receiver;
                kotlin.reflect.jvm.internal.impl.types.checker.c refiner = (kotlin.reflect.jvm.internal.impl.types.checker.c) this.argument;
                // A null supertypes value is treated as an empty list, giving an empty result
                // rather than a failure.
                List value = (List) holder.supertypes.getValue();
                Iterable iterable = (Iterable) (value == null ? EmptyList.INSTANCE : value);
                ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(10, iterable));
                for (RefinableType refinableType : (Iterable<RefinableType>) iterable) {
                    // Each supertype is refined with the same refiner, and their order is kept.
                    arrayList.add(refinableType.refine(refiner));
                }
                return arrayList;
            }
        }
    }
}
