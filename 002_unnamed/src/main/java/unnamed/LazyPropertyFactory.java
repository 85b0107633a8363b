/*
 * A zero-argument producer. On each call it builds a new PropertyDescriptorSupplier from the
 * stored loader, property proto and descriptor. It then wraps that supplier in a lock-based
 * storage-manager value, using the storage manager found in the loader's member-context
 * components.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyPropertyFactory implements Producer {
    public final PropertyLoader context;
    public final ProtoBuf$Property property;
    public final LazyPropertyDescriptor computation;

    public LazyPropertyFactory(PropertyLoader context, ProtoBuf$Property property, LazyPropertyDescriptor computation) {
        this.context = context;
        this.property = property;
        this.computation = computation;
    }

    @Override
    public final Object invoke() {
        PropertyLoader context = this.context;
        // The storage manager is looked up when the producer is called, not when it is
        // constructed.
        LockBasedStorageManager storageManager = context.memberContext.components.storageManager;
        PropertyDescriptorSupplier supplier = new PropertyDescriptorSupplier(context, this.property, this.computation);
        return new LockBasedStorageManager.f<>(storageManager, supplier);
    }
}
