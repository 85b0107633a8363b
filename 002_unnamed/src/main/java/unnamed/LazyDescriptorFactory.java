/*
 * Producer that, when invoked, builds a simple Kotlin type from the owner's signature, with empty
 * attributes, no type arguments and false as the last flag. The lazy part of the type comes from a
 * LazyDescriptorSupplier that holds this factory. Each call builds a new type.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyDescriptorFactory implements Producer {
    public final DescriptorBase owner;
    public final ContactFilter contactFilter;

    public LazyDescriptorFactory(DescriptorBase descriptorBase, ContactFilter contactFilter) {
        this.owner = descriptorBase;
        this.contactFilter = contactFilter;
    }

    @Override
    public final Object invoke() {
        // requireNonNull throws if the registry is null, before the empty map is read.
        Objects.requireNonNull(ArrayMap.indexRegistry);
        ArrayMap arrayMap = ArrayMap.empty;
        FunctionSignature signature = this.owner.getSignature();
        List emptyList = Collections.EMPTY_LIST;
        LazyDescriptorSupplier lazyDescriptorSupplier = new LazyDescriptorSupplier(this, 0);
        LockBasedStorageManager lockBasedStorageManager = LockBasedStorageManager.e;
        return TypeFactoryKt.createSimpleType(new LazyType(Objects.requireNonNull(lockBasedStorageManager), lazyDescriptorSupplier), arrayMap, signature, emptyList, false);
    }
}
