package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.d

/**
 * Holds one protobuf extension per kind of metadata declaration for reading its annotation list,
 * with separate getter and setter extensions keyed on ProtoBuf.Property. compileTimeValue differs:
 * it yields a single constant value, not an annotation list. registry may be null.
 */
public open class AnnotationProtoExtensions(
    val registry: d?,
    // Checked for null only, not kept
    extension: GeneratedMessageLite.e<*, *>,
    val constructorAnnotation: GeneratedMessageLite.e<ProtoBuf.Constructor, List<ProtoBuf.Annotation>>,
    val classAnnotation: GeneratedMessageLite.e<ProtoBuf.Class, List<ProtoBuf.Annotation>>,
    val functionAnnotation: GeneratedMessageLite.e<ProtoBuf.Function, List<ProtoBuf.Annotation>>,
    val propertyAnnotation: GeneratedMessageLite.e<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val propertyGetterAnnotation: GeneratedMessageLite.e<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val propertySetterAnnotation: GeneratedMessageLite.e<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val enumEntryAnnotation: GeneratedMessageLite.e<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>>,
    val compileTimeValue: GeneratedMessageLite.e<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value>,
    val parameterAnnotation: GeneratedMessageLite.e<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>>,
    val typeAnnotation: GeneratedMessageLite.e<ProtoBuf.Type, List<ProtoBuf.Annotation>>,
    val typeParameterAnnotation: GeneratedMessageLite.e<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>>
)
