/*
 * Holds a member scope for a module in a lazy value from the storage manager, so later calls reuse
 * the scope that was built. The scope is built with the refiner given at construction. getScope
 * calls the passed refiner's module check and then returns that cached scope, not one built with
 * the passed refiner.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class LazyModuleScope<T : MemberScope>(
    val module: ModuleDescriptor,
    storageManager: StorageManager,
    val scopeFactory: (KotlinTypeRefiner) -> T,
    val kotlinTypeRefiner: KotlinTypeRefiner
) {
    /**
     * The factory runs on the first invoke, using the constructor's refiner.
     */
    private val scopeForOwnerModule: NotNullLazyValue<T> = storageManager.createLazyValue { scopeFactory(kotlinTypeRefiner) }

    fun getScope(kotlinTypeRefiner: KotlinTypeRefiner): T {
        // The Boolean result of this check is not used here.
        kotlinTypeRefiner.isRefinementNeededForModule(DescriptorUtils.getContainingModule(module))

        return scopeForOwnerModule.invoke()
    }

    companion object
}
