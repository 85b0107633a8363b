/*
 * Producer that defers type substitution. On invoke it passes the substitutor to b_4 of each of
 * the method's descriptors and collects the results in a new CompactList, in the descriptors'
 * iteration order. Nothing is computed before invoke, and every call builds the list again.
 */
package unnamed;

import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class LazyTypeSubstitution implements Producer {
    public final JavaMethod method;
    public final TypeSubstitutor substitutor;

    public LazyTypeSubstitution(JavaMethod javaMethod, TypeSubstitutor typeSubstitutor) {
        this.method = javaMethod;
        this.substitutor = typeSubstitutor;
    }

    @Override
    public final Object invoke() {
        JavaMethod javaMethod = this.method;
        TypeSubstitutor typeSubstitutor = this.substitutor;
        CompactList compactList = new CompactList();
        Iterator<kotlin.reflect.jvm.internal.impl.descriptors.e> it = javaMethod.getDescriptors().iterator();
        while (it.hasNext()) {
            compactList.add(it.next().b_4(typeSubstitutor));
        }
        return compactList;
    }
}
