/*
 * Deferred lookup that turns a parameter offset into an index counted past the implicit slots that
 * come before it. It then hands that index to the annotation loader along with the container,
 * proto and callable kind. Functions and properties shift the offset by their context parameters,
 * plus one more when they declare an extension receiver. Constructors shift it by two for an enum
 * class or by one for an inner class. All inputs are fixed at construction, so each invoke call
 * repeats the same computation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class AnnotationArgumentCountProvider implements Producer {

  public final AbstractBinaryClassAnnotationLoader loader;
  public final ClassifierReference container;
  public final kotlin.reflect.jvm.internal.impl.protobuf.h proto;
  public final AnnotatedCallableKind callableKind;
  /**
   * Base offset to which the context and implicit slot counts are added; it is otherwise used
   * unchanged.
   */
  public final int argumentOffset;

  public AnnotationArgumentCountProvider(AbstractBinaryClassAnnotationLoader loader, ClassifierReference container, kotlin.reflect.jvm.internal.impl.protobuf.h proto, AnnotatedCallableKind callableKind, int argumentOffset) {
    this.loader = loader;
    this.container = container;
    this.proto = proto;
    this.callableKind = callableKind;
    this.argumentOffset = argumentOffset;
  }

  @Override
  public final Object invoke() {
    kotlin.reflect.jvm.internal.impl.protobuf.h proto = this.proto;
    boolean isFunction = proto instanceof ProtoBuf$Function;
    int implicitParameterCount = 0;
    // Only functions and properties have context parameters; a constructor contributes zero here.
    int contextParameterCount = isFunction
        ? ((ProtoBuf$Function) proto).getContextParameterCount()
        : proto instanceof ProtoBuf$Property ? ((ProtoBuf$Property) proto).getContextParameterCount() : 0;
    ClassifierReference classifierReference = this.container;
    if (isFunction) {
      ProtoBuf$Function protoBuf$Function = (ProtoBuf$Function) proto;
      // Either form of receiver type, inline or by type-table id, counts as one extra slot.
      if (protoBuf$Function.hasReceiverType() || protoBuf$Function.hasReceiverTypeId()) {
        implicitParameterCount = 1;
      }
    } else if (proto instanceof ProtoBuf$Property) {
      ProtoBuf$Property protoBuf$Property = (ProtoBuf$Property) proto;
      if (protoBuf$Property.hasReceiverType() || protoBuf$Property.hasReceiverTypeId()) {
        implicitParameterCount = 1;
      }
    } else {
      if (!(proto instanceof ProtoBuf$Constructor)) {
        // Any proto other than a function, property or constructor is reported through
        // ErrorUtils.fail; if that call returns, the result is null and the loader is never asked.
        ErrorUtils.fail(proto.getClass(), "Unsupported message: ");
        return null;
      }
      // The constructor branch requires the container to be a ProtoClassReference; any other
      // container kind fails this cast with ClassCastException.
      ClassifierReference.ProtoClassReference classReference = (ClassifierReference.ProtoClassReference) classifierReference;
      // enum constructors carry name and ordinal, inner class constructors the outer instance
      if (classReference.kind == ProtoBuf$Class.Kind.ENUM_CLASS) {
        implicitParameterCount = 2;
      } else if (classReference.isInner) {
        implicitParameterCount = 1;
      }
    }
    // Example: a function with two context parameters, an extension receiver and argumentOffset 1
    // gives 2 + 1 + 1 = 4, and an enum constructor with argumentOffset 0 gives 0 + 2 + 0 = 2.
    int parameterIndex = contextParameterCount + implicitParameterCount + this.argumentOffset;
    return this.loader.s(classifierReference, proto, this.callableKind, parameterIndex);
  }
}
