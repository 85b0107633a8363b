/*
 * Kotlin type constructor marker that exposes referenced types, the built-ins, type parameter
 * descriptors, a classifier descriptor and a vararg flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import java.util.Collection;
import java.util.List;

public interface FunctionSignature extends TypeConstructorMarker {
    Collection<KotlinType> getTypeReferences();

    KotlinBuiltIns getBuiltIns();

    List<TypeParameterDescriptor> getParameters();

    ClassifierDescriptor getBody();

    boolean isVarArgs();
}
