package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.c

class LazyModuleScope<T : MemberScope>(
    val module: ModuleDescriptor,
    storageManager: StorageManager,
    val scopeFactory: (c) -> T,
    val kotlinTypeRefiner: c
) {
    /**
     * Created once, on first read, from the constructor's refiner, then reused.
     */
    private val scopeForOwnerModule: T by storageManager.createLazyValue { scopeFactory(kotlinTypeRefiner) }

    fun getScope(kotlinTypeRefiner: c): T {
        kotlinTypeRefiner.c(DescriptorUtils.getContainingModule(module))

        // Always returns the owner-module scope, whatever refiner is passed in.
        return scopeForOwnerModule
    }

    companion object
}
