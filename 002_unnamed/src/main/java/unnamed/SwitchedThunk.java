/*
 * Zero-argument producer whose invoke computes a value from one captured target, with kind
 * deciding how the target is cast and what is built. The results include a filtered list of
 * resolved types, a reflection container wrapper, class member collections, a return type, scope
 * contents, a module's composite provider, or a pair of generated static functions. Each call
 * recomputes its value, and this class caches nothing. The list constructor fixes kind 0 and
 * ignores its owner argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.g;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class SwitchedThunk implements Producer {
    public final int kind;
    public final Object target;

    public SwitchedThunk(List list, TypeListOwner owner) {
        this.kind = 0;
        this.target = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Keeps only the elements for which resolveType returns non-null; three inputs
                // with one unresolved give a list of two, and an empty list gives an empty
                // ArrayList.
                Iterable iterable = (Iterable) this.target;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    KotlinType kotlinType = (KotlinType) it.next();
                    KotlinTypeRef resolved = Checks.resolveType((KotlinTypeRef) kotlinType);
                    if (resolved != null) {
                        arrayList.add(resolved);
                    }
                }
                return arrayList;
            }
            case 1: {
                kotlin.reflect.jvm.internal.j container = (kotlin.reflect.jvm.internal.j) this.target;
                return new kotlin.reflect.jvm.internal.j.a<>(container);
            }
            case 2:
                return ClassDescriptors.resolve((DeserializedClassDescriptor) this.target);
            case 3: {
                KClassImpl.a data = (KClassImpl.a) this.target;
                // When d() is true, the result is I0 applied to the collections from o and q; when
                // it is false, only the elements of u accepted by r.e are kept, in their original
                // order.
                boolean d = data.d();
                if (d) {
                    PropertyRef<Object>[] properties = KClassImpl.a.x;
                    PropertyRef<Object> declaredProperty = properties[11];
                    Collection allDeclared = (Collection) data.o.invoke();
                    PropertyRef<Object> inheritedProperty = properties[13];
                    return kotlin.collections.a.I0(allDeclared, (Iterable) (Collection) data.q.invoke());
                } else if (!d) {
                    PropertyRef<Object> allProperty = KClassImpl.a.x[17];
                    Collection all = (Collection) data.u.invoke();
                    ArrayList destination = new ArrayList();
                    for (Object obj : all) {
                        if (kotlin.reflect.jvm.internal.r.e((kotlin.reflect.jvm.internal.a) obj)) {
                            destination.add(obj);
                        }
                    }
                    return destination;
                } else {
                    MultiAdapter.throwNoWhenBranch();
                    return null;
                }
            }
            case 4:
                return ((kotlin.reflect.jvm.internal.f0) this.target).t().getReturnType();
            case 5:
                return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b) this.target).o(DescriptorFilters.DEFAULT);
            case 6: {
                ModuleDescriptorNode that = (ModuleDescriptorNode) this.target;
                ModuleDependencies moduleDependencies = that.moduleDependencies;
                // Dependencies must be set before module content is queried; otherwise
                // failAssertion is called with the module name, and null is returned if it comes
                // back.
                if (moduleDependencies == null) {
                    String moduleName = that.getName().a;
                    ExceptionHelper2.failAssertion("Dependencies of module ", moduleName, " were not set before querying module content");
                    return null;
                }
                List<ModuleDescriptorNode> dependencies = moduleDependencies.allDependencies;
                that.assertValid();
                dependencies.contains(that);
                Iterable<ModuleDescriptorNode> iterable3 = dependencies;
                // Presized from the dependency count, with 10 as the fallback, then filled with
                // one provider per dependency in dependency order, so the composite keeps that
                // order.
                ArrayList providers = new ArrayList(IterableSizes.sizeOrDefault(10, iterable3));
                for (ModuleDescriptorNode module : iterable3) {
                    ContactSource provider = module.provider;
                    providers.add(provider);
                }
                String debugName = "CompositeProvider@ModuleDescriptor for " + that.getName();
                return new CompositeScope(providers, debugName);
            }
            default: {
                // Builds a two-element list for the containing class: the createValuesFunction
                // result first, then the createValueOfFunction result.
                DeserializedClassDescriptor descriptor = ((StaticFunctionScope) this.target).containingClass;
                return Checks.listOf(new g[]{StaticFunctionFactory.createValuesFunction(descriptor), StaticFunctionFactory.createValueOfFunction(descriptor)});
            }
        }
    }

    /**
     * The caller picks kind and must supply a target whose type matches that case's cast.
     */
    public SwitchedThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
