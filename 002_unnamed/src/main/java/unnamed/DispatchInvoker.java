/*
 * Evaluates one of several lazily requested computations over a single stored argument, chosen by
 * the index fixed at construction. Each branch casts that argument to the type it expects, so the
 * index and argument must be paired correctly by whoever builds the invoker; a mismatch fails with
 * ClassCastException. Indices 0 to 10 have their own branches, and any other value, negative ones
 * included, reaches the default string-prefix branch. The branches build reflection data such as
 * substituted constructor descriptors, name sets, annotation target maps, report-level strings and
 * JVM callers.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.a0;
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DispatchInvoker implements Provider {
  /**
   * Selects the branch in invoke. It is compared only once, so it decides the result type for
   * every call.
   */
  public final int index;
  public final Object argument;

  /**
   * The argument comes first and the index second, which is the reverse of the field order.
   */
  public DispatchInvoker(Object obj, int i) {
    this.index = i;
    this.argument = obj;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      // Builds one substituted descriptor per constructor of the class descriptor. A constructor
      // is silently left out when the substitutor is absent, when substitution returns null, or
      // when its value parameters cannot be substituted.
      case 0:
        ContainerHolder containerHolder = (ContainerHolder) this.argument;
        ClassDescriptorImpl classDescriptorImpl = (ClassDescriptorImpl) containerHolder;
        ClassDescriptor classDescriptor = classDescriptorImpl.getClassDescriptor();
        // A holder with no class descriptor yields an empty list instead of null.
        if (classDescriptor == null) {
          return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) classDescriptor.getConstructors()).iterator();
        while (it.hasNext()) {
          kotlin.reflect.jvm.internal.impl.descriptors.b descriptor =
              (kotlin.reflect.jvm.internal.impl.descriptors.b) it.next();
          BodyMapAdapter bodyMapAdapter = containerHolder.adapter;
          // The substitutor is rebuilt from the expanded type on every pass of the loop. It is
          // null whenever the class descriptor is null, and that case skips the constructor.
          TypeSubstitutor substitutor =
              (classDescriptorImpl.getClassDescriptor() == null)
                  ? null
                  : TypeSubstitutor.d(classDescriptorImpl.getExpandedType());
          PropertyDescriptorImpl propertyDescriptorImpl = null;
          kotlin.reflect.jvm.internal.impl.descriptors.b substituted;
          if (substitutor != null && (substituted = descriptor.b(substitutor)) != null) {
            propertyDescriptorImpl =
                new PropertyDescriptorImpl(
                    bodyMapAdapter,
                    containerHolder,
                    substituted,
                    null,
                    descriptor.getAnnotations(),
                    descriptor.e(),
                    containerHolder.getSource());
            List valueParameterList = descriptor.h();
            ArrayList valueParameters =
                JavaMethod.substituteValueParameters(
                    propertyDescriptorImpl,
                    valueParameterList,
                    substitutor,
                    false,
                    false,
                    null);
            // A null parameter list means substitution failed. The partly built descriptor is then
            // dropped by resetting it to null.
            if (valueParameters != null) {
              // The return type combines the substituted constructor's unwrapped return type with
              // the class's default type.
              SimpleType returnType =
                  TypeCombiner.combine(
                      ClassDescriptorLambda.asSimpleType(substituted.getReturnType().unwrap()),
                      classDescriptorImpl.getDefaultType());
              ReceiverInfo receiverInfo = descriptor.G();
              Annotations annotations = Annotations.Companion.EMPTY;
              // A receiver parameter is created only when the original constructor has receiver
              // info. Its type is substituted invariantly and it gets empty annotations.
              ValueParameter receiverParameter =
                  receiverInfo != null
                      ? ReceiverFactory.createReceiver(
                          propertyDescriptorImpl,
                          substitutor.h(receiverInfo.getType(), Variance.INVARIANT),
                          annotations)
                      : null;
              ClassDescriptor classDescriptor2 = classDescriptorImpl.getClassDescriptor();
              List contextReceivers;
              if (classDescriptor2 == null) {
                contextReceivers = EmptyList.INSTANCE;
              } else {
                List result = descriptor.s0();
                ArrayList receiverParameters = new ArrayList(EventsKt.sizeOrDefault(10, result));
                contextReceivers = receiverParameters;
                // The position counts context receivers from zero, and it names each one in turn.
                int position = 0;
                for (Object item : result) {
                  int nextPosition = position + 1;
                  // A negative position can only come from int overflow after more than
                  // Integer.MAX_VALUE items. The helper throws in that case, and the following
                  // throw null is never reached.
                  if (position < 0) {
                    Checks.throwIndexOverflow();
                    throw null;
                  }
                  ContextReceiver contextReceiver = (ContextReceiver) item;
                  KotlinTypeRef type = substitutor.h(contextReceiver.getType(), Variance.INVARIANT);
                  ConstantExpression value = contextReceiver.getValue();
                  ClassContext context = new ClassContext(classDescriptor2, type,
                          ((NamedValue) value).getLabel());
                  // Context receivers are named by prefix and position
                  ContactFilter name = ContactFilter.of(ParameterNames.PREFIX + "_" + position);
                  receiverParameters.add(new ValueParameter(classDescriptor2,
                      context,
                          annotations, name));
                  position = nextPosition;
                }
              }
              // Every rebuilt descriptor is initialized as FINAL and takes the visibility of its
              // container holder, whatever the original constructor declared.
              propertyDescriptorImpl.initialize(receiverParameter, null, contextReceivers,
                  containerHolder.getDeclaredTypeParameters(), valueParameters, returnType,
                  Modality.FINAL, containerHolder.visibility);
            } else {
              propertyDescriptorImpl = null;
            }
          }
          if (propertyDescriptorImpl != null) {
            arrayList.add(propertyDescriptorImpl);
          }
        }
        return arrayList;
      case 1:
        // Unwraps the type carried by a projection.
        KotlinTypeRef kotlinTypeRef = ((TypeProjection) this.argument).getType();
        return kotlinTypeRef;
      case 2:
        return new kotlin.reflect.jvm.internal.e.a((kotlin.reflect.jvm.internal.e) this.argument);
      case 3:
        ReflectionComputeLambda computeLambda = (ReflectionComputeLambda) this.argument;
        // Applies the lambda to the input it already holds.
        return computeLambda.evaluate(computeLambda.input);
      case 4:
        ResultObserver resultObserver = (ResultObserver) this.argument;
        Set names = resultObserver.getNonDeclaredNames();
        // When the non-declared names are unknown, the whole result is null instead of a partial
        // set.
        if (names == null) {
          return null;
        }
        // The result unions the declared names, the member names and the non-declared names, in
        // that order.
        return CollectionUtils2.plus(
            CollectionUtils2.plus(resultObserver.getDeclaredNames(), (Iterable) resultObserver.members.getNames()),
            (Iterable) names);
      case 5:
        AnnotationHolder annotationHolder = (AnnotationHolder) this.argument;
        HasName kCallable = annotationHolder.declaration;
        TargetsValue targets = null;
        // Only module and class holders produce targets. Any other declaration leaves targets null
        // and takes the fallback.
        if (kCallable instanceof ModuleAnnotationsHolder) {
          targets = KotlinTargetMapper.mapTargets(
              ((ModuleAnnotationsHolder) kCallable).getTargetName());
        } else if (kCallable instanceof ClassAnnotationsHolder) {
          targets = KotlinTargetMapper.mapTargets(
              Checks.resolveName(kCallable));
        }

        // A one-entry map keyed by the allowed-targets name is built only when targets were found.
        // Otherwise the result comes from kotlin.collections.b.d0().
        Map mapped = targets != null ? MapUtils.mapOf(new Pair(AnnotationMapper.allowedTargetsName, targets)) : null;
        return mapped == null ? kotlin.collections.b.d0() : mapped;
      case 6:
        ValidatorHolder validatorHolder = (ValidatorHolder) this.argument;
        ListBuilder builder = Checks.createListBuilder();

        // The global level always comes first. An optional migration entry follows, then one entry
        // per user level in the map's iteration order.
        builder.add(validatorHolder.globalLevel.getDescription());
        ReportLevel migrationLevel = validatorHolder.migrationLevel;
        if (migrationLevel != null) {
          builder.add("under-migration:" + migrationLevel.getDescription());
        }

        for (Map.Entry entry2 : validatorHolder.userLevels.entrySet()) {
          Object next = entry2.getKey();
          ReportLevel message = (ReportLevel) entry2.getValue();
          // For example, a user level for key foo with description ignore adds the entry
          // "@foo:ignore".
          builder.add("@" + next + ":" + message.getDescription());
        }

        List result2 = (List<String>) builder.build();
        return result2.toArray(new String[result2.size()]);
      case 7:
        CallableHolder callableHolder = (CallableHolder) this.argument;
        boolean isConstructor = BrUtils.isConstructor(callableHolder);
        kotlin.reflect.jvm.internal.z container = callableHolder.container;
        // Only constructors, or callables whose container is an a0, get a caller. Every other
        // callable reaches the illegal-argument helper below.
        if (isConstructor || (container instanceof a0)) {
          JvmSignature jvmSignature = callableHolder.getJvmSignature();
          ArrayList arrayList2 = new ArrayList();
          Executable executable;
          if (BrUtils.isConstructor(callableHolder) && (!(container instanceof KClassImpl) || !((KClassImpl) container).s())) {
            // Annotation constructors skip executable lookup. They are called by parameter name,
            // using the names collected in declaration order.
            if (BrUtils.isAnnotationConstructor(callableHolder)) {
              Class annotationClass = container.q();
              Iterable<KParameter> parameters = (Iterable) callableHolder.getParameters();
              List list = new ArrayList(EventsKt.sizeOrDefault(10, parameters));
              for (KParameter kParameter : parameters) {
                String accessor = kParameter.getName();
                list.add(accessor);
              }
              return new AnnotationConstructorCaller(annotationClass, list, AnnotationConstructorCaller.CallMode.CALL_BY_NAME, AnnotationConstructorCaller.Origin.KOTLIN);
            }
            CallbackKeys keys = UtilsKt.buildSignature(callableHolder, callableHolder.getJvmSignature().signature);
            // Extra parameters reported by the signature builder are collected so the final
            // wrapper can account for them.
            arrayList2.addAll((Collection) (Set) keys.extraParameters);
            executable = container.D((String) keys.signature);
          } else {
            CallbackKeys keys2 = UtilsKt.buildSignature(callableHolder, jvmSignature.signature);
            arrayList2.addAll((Collection) (Set) keys2.extraParameters);
            String str = jvmSignature.name;
            String methodName = (String) keys2.signature;
            Member javaMember = callableHolder.getCaller().getMember();
            // Lookup needs to know whether the existing caller's Java member is an instance
            // member. It also needs to know whether any function parameter is an extension
            // receiver.
            boolean isMember = !Modifier.isStatic(javaMember.getModifiers());
            Iterable<KParameter> collection2 = (Iterable) callableHolder.getFunctionParameters();
            boolean hasExtensionReceiver = false;
            // Empty collections are checked up front so no iterator is created. Non-collection
            // iterables are always scanned.
            if (!(collection2 instanceof Collection) || !((Collection) collection2).isEmpty()) {
              Iterator<KParameter> it3 = collection2.iterator();
              while (it3.hasNext()) {
                if (it3.next().getKind() == KParameter.Kind.EXTENSION_RECEIVER) {
                  hasExtensionReceiver = true;
                  break;
                }
              }
            }
            executable = container.E(str, methodName, isMember, hasExtensionReceiver);
          }
          MemberCaller member = null;
          // The caller kind follows the executable that was found. Constructors are created with
          // the flag true, and methods use the owner type of the existing caller.
          if (executable instanceof Constructor) {
            member = callableHolder.createConstructorCaller((Constructor) executable, true);
          } else if (executable instanceof Method) {
            member = callableHolder.createMethodCaller((Method) executable, callableHolder.getCaller().getOwnerType());
          }
          // Null is returned when lookup found neither a Constructor nor a Method.
          return member != null ? CallerWrapper.wrap(member, callableHolder, arrayList2, true) : null;
        }
        CompositeAdapter.throwIllegalArgument(callableHolder, "Only constructors and top-level functions are supported for now: ");
        return null;
      case 8:
        return new kotlin.reflect.jvm.internal.h0.a((kotlin.reflect.jvm.internal.h0) this.argument);
      case 9:
        // Resolves the payload owner's value each time this branch runs.
        return ((PayloadHolder) this.argument).payload.getOwner().getValue();
      case 10:
        Iterable contributedFunctions = ((ScopeHolder) this.argument).scope.getContributedFunctions();
        ArrayList arrayList3 = new ArrayList(EventsKt.sizeOrDefault(10, contributedFunctions));
        // Collects the source element of each contributed function, keeping their order.
        for (ScopeProvider contributedFunction : (Iterable<ScopeProvider>) contributedFunctions) {
          arrayList3.add(contributedFunction.getSourceElement());
        }
        return arrayList3;
      default:
        String str2 = (String) this.argument;
        // Yields the built-ins package prefix when the name starts with it
        String prefix = CallbackAdapter4.appendStringAndChar(new StringBuilder(),
            BuiltInsNames.builtInsPackage.classesAccess.name, '.');
        if (!StringUtils.startsWith(str2, prefix, false)) {
            prefix = null;
        }
        // Any string that does not start with the built-ins package name plus a dot yields the
        // empty string, never null.
        if (prefix != null) {
            return prefix;
        }
        return "";
    }
  }
}
