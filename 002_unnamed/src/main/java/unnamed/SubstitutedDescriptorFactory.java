/*
 * Lazily produces a copy of a descriptor rebuilt against its owner's alias, with receiver types
 * passed through a substitutor taken from the alias's underlying type. invoke first builds the new
 * DescriptorOwner. It returns null when the alias has no underlying class. Otherwise it
 * initializes the copy as FINAL, using the alias's type parameters and visibility.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class SubstitutedDescriptorFactory implements Producer {
    public final DescriptorOwner owner;
    public final kotlin.reflect.jvm.internal.impl.descriptors.b descriptor;

    public SubstitutedDescriptorFactory(DescriptorOwner owner, kotlin.reflect.jvm.internal.impl.descriptors.b descriptor) {
        this.owner = owner;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        DescriptorOwner descriptorOwner = this.owner;
        // requireNonNull makes a missing e() result or alias source fail with NullPointerException
        // before any substitution.
        JavaMethod substituted = new DescriptorOwner(descriptorOwner.storage, descriptorOwner.alias, this.descriptor, descriptorOwner, this.descriptor.getAnnotations(), Objects.requireNonNull(this.descriptor.e()), Objects.requireNonNull(this.owner.alias.getSource()));
        DescriptorOwner.Companion.getClass();
        AliasDescriptor alias = descriptorOwner.alias;
        TypeSubstitutor substitutor = alias.getUnderlyingClass() == null ? null : TypeSubstitutor.d(alias.getUnderlyingType());
        // On this path the object built above is discarded and the caller gets null.
        if (substitutor == null) {
            return null;
        }
        kotlin.reflect.jvm.internal.impl.descriptors.b substitutedDescriptor = this.descriptor;
        ReceiverType receiver = null;
        DescriptorType dispatchReceiver = substitutedDescriptor.G();
        // A null value from G() leaves the receiver null; otherwise the value is substituted.
        if (dispatchReceiver != null) {
            receiver = dispatchReceiver.substitute(substitutor);
        }
        List<DescriptorType> receivers = substitutedDescriptor.s0();
        receivers.getClass();
        Iterable iterable = receivers;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(10, iterable));
        Iterator it = iterable.iterator();
        // Each element of s0() is substituted in order, so the new list keeps the original
        // positions.
        while (it.hasNext()) {
            arrayList.add(((DescriptorType) it.next()).substitute(substitutor));
        }
        substituted.initialize(null, receiver, arrayList, alias.getTypeParameters(), descriptorOwner.getValueParameters(), descriptorOwner.returnType, Modality.FINAL, alias.getVisibility());
        return substituted;
    }
}
