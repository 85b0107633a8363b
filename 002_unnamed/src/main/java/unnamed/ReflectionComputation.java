/*
 * Computes one of several reflection values on demand, with the case chosen by the index given at
 * construction. invoke casts the receiver to the type its case expects, so an index paired with
 * the wrong receiver fails with ClassCastException. Case 2 builds a retention argument map for an
 * annotation, case 3 resolves a JVM constructor or method for a callable and wraps it in a caller,
 * and the default case pairs package part names with the classes found for them. Cases 0, 1 and 4
 * delegate directly to calls on the receiver.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.a0;
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller;
import kotlin.reflect.jvm.internal.d;
import kotlin.reflect.jvm.internal.g0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.reflect.jvm.internal.impl.load.kotlin.g;

public final class ReflectionComputation implements Producer {
    public final int caseIndex;
    public final Object receiver;

    /**
     * The parameters are given as receiver, then index, which is the reverse of the field order.
     */
    public ReflectionComputation(Object receiver, int caseAction) {
        this.caseIndex = caseAction;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object obj = null;
        // Any index other than 0 to 4, including a negative one, falls through to the module-part
        // case.
        switch (this.caseIndex) {
            case 0: {
                d dVar = (d) this.receiver;
                return new d.a(dVar);
            }
            case 1:
                // Calls the receiver as a Producer and hands its Iterable result to
                // kotlin.collections.a.b1.
                return kotlin.collections.a.b1((Iterable) ((Producer) this.receiver).invoke());
            case 2: {
                LazyAnnotationDescriptor lazyAnnotationDescriptor = (LazyAnnotationDescriptor) this.receiver;
                Map<String, EnumSet<KotlinTarget>> map = AnnotationTargetMapper.targetNames;
                AnnotationArgument argument = lazyAnnotationDescriptor.firstArgument;
                // Only an enum value as the first argument is considered. Any other argument kind
                // leaves enumValue null.
                EnumValueArgument enumArgument = argument instanceof EnumValueArgument ? (EnumValueArgument) argument : null;
                EnumEntryValue enumValue = null;
                if (enumArgument != null) {
                    // The entry name's string is looked up in retentionNames, and an unknown name
                    // also leaves enumValue null.
                    KotlinRetention retention = AnnotationTargetMapper.retentionNames.get(enumArgument.entryName().asString());
                    if (retention != null) {
                        QualifiedName annotationRetention = BuiltInNames.fqNames.annotationRetention;
                        // The class id splits the annotationRetention qualified name into its
                        // parent package and short name. The entry is named after the
                        // KotlinRetention constant's name().
                        ClassIdentifier classId = new ClassIdentifier(annotationRetention.parent(), annotationRetention.path.shortName());
                        ContactFilter entryName = ContactFilter.identifier(retention.name());
                        enumValue = new EnumEntryValue(classId, entryName);
                    }
                }
                if (enumValue != null) {
                    ContactFilter valueName = AnnotationMapper.valueName;
                    obj = MapUtils.mapOf(new Pair<>(valueName, enumValue));
                }
                // When a retention was resolved, the result is a one-entry map from valueName to
                // the enum value. Otherwise b.d0() is returned instead of null.
                return obj == null ? kotlin.collections.b.d0() : obj;
            }
            case 3: {
                CallableImpl function = (CallableImpl) this.receiver;
                boolean isConstructor = ReflectionChecks.isConstructor(function);
                kotlin.reflect.jvm.internal.z container = function.container;
                // Only constructors, or functions whose container is an a0, get past this check.
                // Others go to throwError, and null is returned if that call returns.
                if (!isConstructor && !(container instanceof a0)) {
                    CompositeAdapter.throwError(function, "Only constructors and top-level functions are supported for now: ");
                } else {
                    FunctionDescriptor signature = function.signature();
                    String descriptor = signature.methodDescriptor;
                    Executable executable;
                    // The constructor lookup is used when the function is a constructor and its
                    // container is not a KClassImpl whose s() is true. Every other case looks up a
                    // method by its signature's name and descriptor.
                    if (ReflectionChecks.isConstructor(function) && (!(container instanceof KClassImpl) || !((KClassImpl) container).s())) {
                        // Annotation constructors skip the JVM lookup. Parameter names are
                        // collected in declaration order and bound positionally with KOTLIN
                        // origin.
                        if (ReflectionChecks.isAnnotationConstructor(function)) {
                            Class cls = container.q();
                            Iterable<KParameter> parameters = (Iterable) function.getParameters();
                            ArrayList parameterNames = new ArrayList(CollectionUtils.sizeOrDefault(10, parameters));
                            for (KParameter parameter : parameters) {
                                parameterNames.add(parameter.getName());
                            }
                            return new AnnotationConstructorCaller(cls, parameterNames, AnnotationConstructorCaller.CallMode.POSITIONAL_CALL, AnnotationConstructorCaller.Origin.KOTLIN);
                        }
                        // The descriptor's parameter types are parsed with the container class's
                        // own class loader before being passed to z.P.
                        executable = kotlin.reflect.jvm.internal.z.P(container.q(),
                                (ArrayList) DescriptorParser.parse(ClassLoaders.classLoaderOf(container.q()), descriptor, false).parameterTypes);
                    } else {
                        executable = container.F(signature.methodName, descriptor);
                    }
                    Caller caller;
                    // A Constructor goes to createConstructorCaller and a Method to
                    // createMethodCaller. Anything else, including a null executable, reaches
                    // throwReflectionError, with obj still null at that point.
                    if (executable instanceof Constructor) {
                        caller = function.createConstructorCaller((Constructor) executable, false);
                    } else {
                        if (!(executable instanceof Method)) {
                            MultiFunctionAdapter.throwReflectionError(function, "Could not compute caller for function: ");
                            return obj;
                        }
                        caller = function.createMethodCaller((Method) executable, false);
                    }
                    // The caller is wrapped together with the function, an empty list and false.
                    obj = CallerFactory.create(caller, function, EmptyList.INSTANCE, false);
                }
                return obj;
            }
            case 4: {
                kotlin.reflect.jvm.internal.f0 property = (g0) this.receiver;
                // The receiver is cast to g0 and passed, with its o() result, to k0.a.
                return kotlin.reflect.jvm.internal.k0.a(property, property.o(), null, null);
            }
            default: {
                ModuleHolder moduleHolder = (ModuleHolder) this.receiver;
                ModuleContext context = moduleHolder.context;
                NameResolver nameResolver = context.components.nameResolver;
                // Package part names are looked up by the package path text.
                Iterable partNames = nameResolver.findPackageParts(moduleHolder.packageName.path.text);
                ArrayList arrayList = new ArrayList();
                for (String partName : (Iterable<String>) partNames) {
                    ClassNameParser fromInternalName = ClassNameParser.fromInternalName(partName);
                    // Each internal name has '/' replaced by '.'. For example, "com/x/FooKt"
                    // becomes parent "com.x" with short name "FooKt".
                    QualifiedName qualifiedName = new QualifiedName(fromInternalName.internalName.replace('/', '.'));
                    QualifiedName parent = qualifiedName.parent();
                    ContactFilter shortName = qualifiedName.path.shortName();
                    ClassIdentifier classId = new ClassIdentifier(parent, shortName);
                    g kotlinClass = DescriptorFinder.find(context.components.classFinder, classId, moduleHolder.metadataVersion);
                    // Parts for which no class is found are dropped rather than paired with null.
                    Pair pair = kotlinClass != null ? new Pair(partName, kotlinClass) : null;
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                return kotlin.collections.b.m0(arrayList);
            }
        }
    }
}
