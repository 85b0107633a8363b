/*
 * Lazily supplies the annotations for a callable. invoke resolves the owner of the holder's scope
 * to a container, then asks the scope's annotation loader for that container's annotations using
 * the stored name resolver and callable kind. When nothing is produced it falls back to the empty
 * list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class AnnotationsProvider implements Producer {
    public final DescriptorHolder context;
    public final kotlin.reflect.jvm.internal.impl.protobuf.h nameResolver;
    public final AnnotatedCallableKind kind;

    public AnnotationsProvider(DescriptorHolder context, kotlin.reflect.jvm.internal.impl.protobuf.h nameResolver, AnnotatedCallableKind kind) {
        this.context = context;
        this.nameResolver = nameResolver;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DescriptorHolder holder = this.context;
        // When the owner cannot be resolved to a container, no loading happens, and the result is
        // the shared empty list rather than null.
        ClassifierReference aClassId = holder.resolveContainer(holder.scope.owner);
        List list = aClassId != null ? kotlin.collections.a.X0((Iterable) holder.scope.components.loader.loadAnnotations(aClassId, this.nameResolver, this.kind)) : null;
        return list == null ? EmptyList.INSTANCE : list;
    }
}
