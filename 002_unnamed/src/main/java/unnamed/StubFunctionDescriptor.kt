/*
 * Suppresses the visibility diagnostics so this file can refer to internal declarations such as
 * kotlin.collections.EmptyList. StubFunctionDescriptor is a function descriptor in which every
 * copy or build operation returns the same object. The builder from B0 ignores all setters, and
 * its build() returns this descriptor. doSubstitutedCopy and both n0 overloads also return this,
 * so substitution never makes a new descriptor. isSuspend is false, p0 returns null for every key,
 * and y0 discards its collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.b
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.g

class StubFunctionDescriptor(
    owner: NamedVisitable?,
    original: g?,
    annotations: AnnotationSet?,
    filter: ContactFilter?,
    kind: CallableMemberDescriptor.Kind?,
    source: SourceInfo?
) : SimpleFunctionBase(owner, original, annotations, filter, kind, source) {

    override fun B0(): e.a<g> {
        // Every setter returns this builder unchanged, so a chain of calls of any length keeps no
        // state.
        return object : e.a<g> {
            override fun a(list: EmptyList): e.a<g> = this

            override fun b(list: List<ValueParameterRef>): e.a<g> = this

            /**
             * Returns the enclosing descriptor, not a new instance.
             */
            override fun build(): g = this@StubFunctionDescriptor

            override fun c(visibility: VisibilityState): e.a<g> = this

            override fun d(parameter: DescriptorParameter?): e.a<g> = this

            override fun e(substitution: TypeSubstitution): e.a<g> = this

            override fun f(): e.a<g> = this

            override fun g(annotations: AnnotationSet): e.a<g> = this

            override fun h(): e.a<g> = this

            override fun i(): e.a<g> = this

            override fun j(owner: NamedVisitable): e.a<g> = this

            override fun k(descriptor: b?): e.a<g> = this

            override fun l(modality: Modality): e.a<g> = this

            override fun m(): e.a<g> = this

            override fun n(): e.a<g> = this

            override fun o(type: KotlinTypeRef): e.a<g> = this

            override fun p(kind: CallableMemberDescriptor.Kind): e.a<g> = this

            override fun q(filter: ContactFilter): e.a<g> = this

            override fun r(): e.a<g> = this
        }
    }

    /**
     * Every argument is ignored, including the substitution-related ones.
     */
    override fun doSubstitutedCopy(
        annotations: AnnotationSet,
        owner: NamedVisitable,
        filter: ContactFilter?,
        source: SourceInfo?,
        kind: CallableMemberDescriptor.Kind,
        original: e?
    ): JavaMethod {
        return this
    }

    override fun n0(
        owner: NamedVisitable,
        modality: Modality?,
        visibility: VisibilityState,
        kind: CallableMemberDescriptor.Kind
    ): g {
        return this
    }

    override fun isSuspend(): Boolean {
        return false
    }

    /**
     * Returns null for any key, whatever V is.
     */
    override fun <V> p0(key: kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<V>?): V? = null

    override fun y0(collection: Collection<CallableMemberDescriptor>) = Unit

    override fun n0(
        owner: ClassDescriptor2,
        modality: Modality?,
        visibility: VisibilityBase,
        kind: CallableMemberDescriptor.Kind
    ): CallableMemberDescriptor {
        // Casts owner and visibility, then calls the first n0 overload; an argument of another
        // type throws ClassCastException.
        return n0(owner as NamedVisitable, modality, visibility as VisibilityState, kind)
    }
}
