/*
 * Packs eight small Kotlin-reflection functions into one Function1 class and chooses the behavior
 * by the id fixed at construction. Each static instance carries one id from 0 to 7. invoke casts
 * its argument to the type that id expects. The getClass calls act as null checks, throwing
 * NullPointerException on a null argument. Depending on the id, the result is a new map, an outer
 * class, a descriptor type, a rendered string or a wrapped parameter list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.lang.reflect.Modifier;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.reflect.jvm.internal.impl.renderer.d;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.text.Regex;

public final class SwitchFunction2 implements Function1 {
    public static final SwitchFunction2 MAP_FACTORY;
    public static final SwitchFunction2 DESCRIPTOR_MAP;
    public static final SwitchFunction2 OUTER_CLASS;
    public static final SwitchFunction2 DESCRIPTOR_TYPE;
    public static final SwitchFunction2 ANNOTATION_TARGET_TYPE;
    public static final SwitchFunction2 RENDER_DESCRIPTOR;
    public static final SwitchFunction2 RETURN_TYPE;
    public static final SwitchFunction2 TYPE_PARAMETERS;
    /**
     * Any id above 6 runs the default branch, the same as id 7.
     */
    public final int id;

    static {
        MAP_FACTORY = new SwitchFunction2(0);
        DESCRIPTOR_MAP = new SwitchFunction2(1);
        OUTER_CLASS = new SwitchFunction2(2);
        DESCRIPTOR_TYPE = new SwitchFunction2(3);
        ANNOTATION_TARGET_TYPE = new SwitchFunction2(4);
        RENDER_DESCRIPTOR = new SwitchFunction2(5);
        RETURN_TYPE = new SwitchFunction2(6);
        TYPE_PARAMETERS = new SwitchFunction2(7);
    }

    public SwitchFunction2(final int id) {
        super();
        this.id = id;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch(this.id) {
        // Apart from its null check the class is ignored, and a fresh empty ConcurrentHashMap is
        // returned on every call.
        case 0:
            final Class klass = (Class)obj;
            RecordingListEmitter cache = CacheHolder.source;
            klass.getClass();
            return new ConcurrentHashMap<>();
        case 1:
            final CallableMemberDescriptor entry = (CallableMemberDescriptor)obj;
            entry.getClass();
            return DescriptorUtils.findOverridden(entry);
        case 2:
            final Class clazz = (Class)obj;
            clazz.getClass();
            // A non-static nested class yields its enclosing class. A static nested class yields
            // null, and so does a top-level class, because its getDeclaringClass is null.
            return !Modifier.isStatic(clazz.getModifiers()) ? clazz.getDeclaringClass() : null;
        case 3:
            final KotlinTypeRef kotlinType = (KotlinTypeRef)obj;
            // The argument is returned unchanged after the null check.
            final RendererProperty<Object>[] properties = d.Y;
            kotlinType.getClass();
            return kotlinType;
        case 4:
            final ClassDescriptorNode classDescriptorNode = (ClassDescriptorNode)obj;
            final Map<String, EnumSet<KotlinTarget>> targets = AnnotationTargets.TARGETS;
            classDescriptorNode.getClass();
            // If findParameter yields no parameter, or that parameter has no type, an error type
            // of kind UNMAPPED_ANNOTATION_TARGET_TYPE is returned instead of null.
            final TypedDescriptor parameter = KotlinTypeMapper.findParameter(AnnotationMapper.allowedTargetsName, classDescriptorNode.getAnnotations().findAnnotation(BuiltinNames.FqNames.target));
            final KotlinTypeRef type = (parameter != null) ? parameter.getType() : null;
            return (type != null) ? type : ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
        case 5:
            final PropertyDescriptorExt propertyDescriptorExt = (PropertyDescriptorExt)obj;
            final Regex pattern = kotlin.reflect.jvm.internal.z.a_4;
            propertyDescriptorExt.getClass();
            // The result joins two string forms of the property with " | " between them.
            return kotlin.reflect.jvm.internal.impl.renderer.b.c.y(propertyDescriptorExt) + " | "
                    + kotlin.reflect.jvm.internal.m0.b(propertyDescriptorExt).a();
        case 6:
            final kotlin.reflect.jvm.internal.impl.descriptors.a entry2 = (CallableMemberDescriptor)obj;
            entry2.getClass();
            // Takes the descriptor returned by J and returns its type, checking both for null.
            final TypedDescriptor receiver = entry2.J();
            receiver.getClass();
            final KotlinTypeRef type2 = receiver.getType();
            type2.getClass();
            return type2;
        default:
            final NamedVisitable namedVisitable = (NamedVisitable)obj;
            namedVisitable.getClass();
            // The descriptor's type parameter list is wrapped in an IterableWrapper2.
            final List<ParameterInfo> typeParameters = ((kotlin.reflect.jvm.internal.impl.descriptors.a)namedVisitable).getTypeParameters();
            typeParameters.getClass();
            return new IterableWrapper2(typeParameters);
        }
    }
}
