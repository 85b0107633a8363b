/*
 * Loads the annotations of one callable for a Kotlin reflection descriptor. invoke looks up the
 * classifier for the context's class id, asks the components' deserializer to load annotations for
 * the stored proto and callable kind, and returns Kotlin's EmptyList when no classifier is found.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class AnnotationsLoader implements Producer {
	public final DescriptorHolder context;
	public final AnnotatedCallableKind kind;
	public final kotlin.reflect.jvm.internal.impl.protobuf.h proto;

	public AnnotationsLoader(DescriptorHolder context, kotlin.reflect.jvm.internal.impl.protobuf.h proto, AnnotatedCallableKind kind) {
		this.context = context;
		this.proto = proto;
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		DescriptorHolder holder = this.context;
		DescriptorContext descriptorContext = holder.descriptorContext;
		ClassifierReference container = holder.findClassifier(descriptorContext.classId);
		List annotations;
		if (container != null) {
			annotations = descriptorContext.components.deserializer.loadAnnotations(container, this.proto, this.kind);
		} else {
			annotations = null;
		}

		// Callers always get a non-null list, because a missing container and a null loader result
		// both become EmptyList.INSTANCE.
		return annotations == null ? EmptyList.INSTANCE : annotations;
	}
}
