/*
 * Packs three unrelated single-argument functions chosen by caseId, each using the constructor
 * payload. Case 0 tests a type's declaration descriptor against the given FqNameHolder. Case 1
 * decodes and loads the functions stored under a name in a deserializer cache. The default case
 * reports a parameter list and a boolean return on a sink.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class MultiCaseLambda1 implements UnaryFunction {
  public final int caseId;
  public final Object payload;

  public MultiCaseLambda1(Object obj, int i) {
    caseId = i;
    this.payload = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    Object obj2 = this.payload;

    Object obj3;
    switch (caseId) {
      case 0:
        final FqNameHolder fqName = (FqNameHolder) obj2;
        KotlinType2 kt = (UnwrappedType2) obj;
        // Error types give false. Otherwise the result is true only when the descriptor is a
        // ParameterInfo whose containing declaration differs from fqName, so descriptors of any
        // other kind also give false.
        if (!ComposeSlots.isErrorType(kt)) {
          BodyNode w = kt.getConstructor().getDeclarationDescriptor();
          if (w instanceof ParameterInfo &&
            !KotlinIntrinsics.areEqual(((ParameterInfo) w).getContainingDeclaration(), fqName))
            obj3 = true;
          else
            obj3 = false;
        } else
          obj3 = false;

        break;
      case 1:
        final MemberScopeDeserializer.Cache cache = (MemberScopeDeserializer.Cache) obj2;
        final ContactFilter name = (ContactFilter) obj;
        LinkedHashMap linkedHashMap = cache.bytesByName;
        MessageParser<ProtoBuf$Function> parser = ProtoBuf$Function.PARSER;
        final MemberScopeDeserializer owner = cache.owner;
        // A name with no stored bytes gives an empty collection. The loop then adds nothing, but
        // addNonDeclaredFunctions is still called with the empty list.
        final byte[] bArr = (byte[]) linkedHashMap.get(name);
        Collection protos;
        if (bArr != null) {
          ByteArrayInputStream stream = new ByteArrayInputStream(bArr);
          List list = kotlin.sequences.a.y(MultiPurposeFunction.sequenceOfLazy(
            new ProtoSequence(parser, stream, owner)));
          if (list != null) {
            protos = (Collection) list;
          } else {
            protos = EmptyList.INSTANCE;
          }
        } else {
          protos = EmptyList.INSTANCE;
        }
        Iterable protoIterable = (Iterable) protos;
        // Presized to the number of protos, because at most one function is kept per proto.
        ArrayList createDestination = new ArrayList(protos.size());
        for (ProtoBuf$Function proto : (Iterable<ProtoBuf$Function>) protoIterable) {
          DeserializedFunction proto1 = owner.context.functionLoader.loadFunction(proto);
          // Functions the owner reports as unavailable become null and are skipped, so the list
          // holds only loaded, available functions.
          if (!owner.isAvailable(proto1)) {
            proto1 = null;
          }

          if (proto1 != null) {
            createDestination.add(proto1);
          }
        }

        // The list goes to addNonDeclaredFunctions before compact, so the returned collection is
        // built from the list as it stands after that call.
        owner.addNonDeclaredFunctions(name, createDestination);
        obj3 = (Collection) CollectionUtils.compact(createDestination);
        break;
      default:
        final String reason = (String) obj2;
        EnhancementRules.ClassRules.ChatEventSink report = (EnhancementRules.ClassRules.ChatEventSink) obj;
        TypeQualifier[] qualifiers = new TypeQualifier[1];
        TypeQualifier[] qualifiers1 = new TypeQualifier[1];
        // Both one-element arrays hold the same ChatConstants.qualifier. reason is reported as a
        // parameter twice, once with each array, before the return type is set to boolean.
        qualifiers[0] = qualifiers1[0] = ChatConstants.qualifier;
        report.parameter(reason, qualifiers1);
        report.parameter(reason, qualifiers);
        report.returns(JvmPrimitiveType.BOOLEAN);
        obj3 = Unit.INSTANCE;
}

    return obj3;
  }
}
