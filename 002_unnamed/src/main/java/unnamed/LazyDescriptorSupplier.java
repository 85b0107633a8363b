/*
 * A Producer whose invoke computes one of several lazily needed values, chosen by the type code
 * given together with its data. The values are: a scope built from a type parameter's upper
 * bounds; a content-based hash of a name-to-value map; a Type or a List passed through unchanged;
 * one wrapper per type parameter of a callable; a companion class descriptor; a class's functions
 * together with members gathered from its supertypes; a callable parameter's Java type; or a value
 * that LazyValues computes. The data object is cast according to the type code, so a code paired
 * with the wrong data throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.a0;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class LazyDescriptorSupplier implements Producer {

    /**
     * Fixed at construction; any code not handled by a case goes to the default branch, including
     * a negative one.
     */
    public final int type;
    public final Object data;

    public LazyDescriptorSupplier(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: {
                var typeParameterData = ((LazyDescriptorFactory) data);
                // The scope's debug name is the prefix followed by the type parameter's name as a
                // string.
                return TypeScopes.Factory.create("Scope for type parameter " + typeParameterData.contactFilter.asString(), typeParameterData.owner.getUpperBounds());
            }
            case 1: {
                var methods = ((Map<String, Object>) data);
                // The result is the sum, over all entries, of (127 × key hash) XOR value hash, and
                // the sum wraps on overflow. Because addition does not depend on order, the map's
                // iteration order does not change the result. An empty map gives 0. Example: for
                // key "a" (hash 97) mapped to an empty int[] (hash 1), 127 × 97 = 12319, and 12319
                // XOR 1 = 12318.
                int hash = 0;
                for (Map.Entry<String, Object> entry : methods.entrySet()) {
                    String key = entry.getKey();

                    Object value = entry.getValue();

                    // Each primitive array type is matched separately so that the right
                    // Arrays.hashCode overload hashes the elements, rather than using the array's
                    // identity hash.
                    if (value instanceof boolean[]) {
                        hash += (Arrays.hashCode((boolean[]) value) ^ key.hashCode() * 127);
                    } else if (value instanceof char[]) {
                        hash += (Arrays.hashCode((char[]) value) ^ key.hashCode() * 127);
                    } else if (value instanceof byte[]) {
                        hash += (Arrays.hashCode((byte[]) value) ^ key.hashCode() * 127);
                    } else if (value instanceof short[]) {
                        hash += (Arrays.hashCode((short[]) value) ^ key.hashCode() * 127);
                    } else if (value instanceof int[]) {
                        hash += (Arrays.hashCode((int[]) value) ^ key.hashCode() * 127);
                    } else if (value instanceof float[]) {
                        hash += (Arrays.hashCode((float[]) value) ^ key.hashCode() * 127);
                    } else if (value instanceof long[]) {
                        hash += (Arrays.hashCode((long[]) value) ^ key.hashCode() * 127);
                    } else if (value instanceof double[]) {
                        hash += (Arrays.hashCode((double[]) value) ^ key.hashCode() * 127);
                    } else if (value instanceof Object[]) {
                        Object[] arrayValue = (Object[]) value;
                        // Arrays.hashCode on Object[] is shallow, so arrays nested inside this one
                        // are hashed by identity.
                        hash += (Arrays.hashCode(arrayValue) ^ key.hashCode() * 127);
                    } else {
                        // A null value fails every instanceof test and reaches this call, which
                        // throws NullPointerException.
                        hash += (value.hashCode() ^ key.hashCode() * 127);
                    }
                }
                return hash;
            }
            case 2:
                // Cases 2 and 6 only cast the data and return it unchanged.
                return ((Type) data);
            case 3: {
                var field = (kotlin.reflect.jvm.internal.a) data;

                List<ParameterInfo> parameterInfos = field.q().getTypeParameters();

                Iterable<ParameterInfo> parameterInfoIterable = parameterInfos;
                Collection<aq3> destination = new ArrayList<>(CollectionSizes.sizeOrDefault(10, parameterInfoIterable));

                // Builds one aq3 for each type parameter, in the same order, all sharing the same
                // field and b_3.b arguments.
                for (ParameterInfo item3 : parameterInfoIterable) {
                    aq3 item2 = new aq3(field, item3, field.b_3.b);

                    destination.add(item2);
                }
                return destination;

            }
            case 4: {
                var propertyDescriptor = ((kotlin.reflect.jvm.internal.h.c) data);
                return kotlin.reflect.jvm.internal.l.a(propertyDescriptor, true);
            }
            case 5:
                var classDescriptor = ((DeserializedClassDescriptor) data);

                // A lookup happens only when the class proto records a companion name; the name is
                // resolved against B.b and searched with FROM_DESERIALIZATION as the lookup
                // location.
                var descriptor = (classDescriptor).i.hasCompanionObjectName() ? (classDescriptor).G0().e(NameLookup.resolve((classDescriptor).B.b, (classDescriptor).i.getCompanionObjectName()), NoLookupLocation.FROM_DESERIALIZATION) : null;
                // Any result that is not a ClassDescriptor2, including a failed lookup, yields
                // null.
                return descriptor instanceof ClassDescriptor2 ? (ClassDescriptor2) descriptor : null;
            case 6: {
                var data = ((List) (this.data));
                return data;

            }
            case 7: {
                var scope = ((FunctionsMemberScope) data);
                // The class's own declared functions, computed first and placed at the front of
                // the returned list.
                List<kotlin.reflect.jvm.internal.impl.descriptors.e> declaredMembers = scope.computeDeclaredFunctions();
                ArrayList<CollectedDescriptor> allDeclaredMembers = new ArrayList<>(3);
                Collection<KotlinTypeRef> supertypes = scope.containingClass.j().b();

                ArrayList allMembers = new ArrayList<>();

                // Gathers the contributed descriptors from the member scope of each supertype,
                // using 3 as the filter argument.
                for (KotlinTypeRef type : supertypes) {
                    CollectionAppends.addAll(allMembers, (Iterable) ResolutionScopes.Defaults.getContributedDescriptors(type.getMemberScope(), null, 3));
                }

                ArrayList descriptors = new ArrayList<>();
                // Only callable members go on to override resolution.
                for (Object item : allMembers) {
                    if (item instanceof CallableMemberDescriptor)
                        descriptors.add(item);
                }

                // Groups the inherited callables by name, and the LinkedHashMap keeps the names in
                // the order they were first seen.
                LinkedHashMap byName = new LinkedHashMap<>();

                for (Object item : descriptors) {
                    ContactFilter key = ((CallableMemberDescriptor) item).getName();
                    Object valueList = byName.get(key);
                    if (valueList == null) {
                        valueList = new ArrayList<>();
                        byName.put(key, valueList);
                    }
                    ((List) valueList).add(item);
                }

                for (Map.Entry nameEntry : (Set<Map.Entry>) byName.entrySet()) {
                    ContactFilter key = (ContactFilter) nameEntry.getKey();

                    List functions = (List) nameEntry.getValue();

                    LinkedHashMap byKind = new LinkedHashMap<>();

                    for (Object item : functions) {
                        // Within one name, this splits the candidates into instances of e and all
                        // other callables, so that each kind is resolved separately.
                        Boolean kindKey = item instanceof kotlin.reflect.jvm.internal.impl.descriptors.e;
                        Object value = byKind.get(kindKey);
                        if (value == null) {
                            value = new ArrayList<>();
                            byKind.put(kindKey, value);
                        }
                        ((List) value).add(item);
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) byKind.entrySet()) {
                        boolean isClass = (Boolean) entry.getKey();
                        List inputList = (List) entry.getValue();

                        OverridingUtil util = OverridingUtil.e;
                        Collection inputCollection = inputList;
                        Collection filteredMembers;
                        // Only the group of e instances is compared against the declared functions
                        // with the same name, matched through wf3.a; the other group is compared
                        // against an empty list.
                        if (isClass) {
                            ArrayList newList5 = new ArrayList<>();

                            for (Object member : declaredMembers) {
                                if (wf3.a(((kotlin.reflect.jvm.internal.impl.descriptors.e) member).getName(), key)) {
                                    newList5.add(member);
                                }
                            }
                            filteredMembers = newList5;
                        } else {
                            filteredMembers = EmptyList.INSTANCE;
                        }

                        // The collector is built over allDeclaredMembers, the list whose compacted
                        // contents are combined with declaredMembers on return.
                        util.h(key, inputCollection, filteredMembers, scope.containingClass, new OverrideCollector(allDeclaredMembers, scope));
                    }
                }

                // declaredMembers is combined with the compacted collected list to form the
                // result.
                return kotlin.collections.a.I0((Collection) declaredMembers, (Iterable) ListUtils.compact(allDeclaredMembers));
            }
            case 8: {
                var parameter2 = (ParameterData) data;
                var callable = parameter2.callable;
                Object result = null;

                // Only callables whose container is an a0, or constructors, are accepted; any
                // other callable goes to throwIllegalArgument, and result stays null.
                if (!(callable.getContainer() instanceof a0) && !CallableChecks.isConstructor(callable)) {
                    CompositeAdapter.throwIllegalArgument(callable, "Only constructors and top-level callables are supported for now: ");
                } else {
                    // The parameter's type is looked up by its index in the caller's parameter
                    // types.
                    result = (Type) callable.getCaller().getParameterTypes().get(parameter2.index);
                }
                return result;
            }
            default:
                return LazyValues.compute((ValueSource) data);

        }
    }
}
