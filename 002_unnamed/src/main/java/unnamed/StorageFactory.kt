/*
 * Creates the caching primitives a storage manager hands out: memoized functions, lazy values with
 * nullable and recursion-tolerant variants, and locks.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

interface StorageFactory {
    fun <K, V> createMemoizedFunction(
        function: LazyResolver?,
        unaryFunction: MultiCaseLambda?
    ): kotlin.reflect.jvm.internal.impl.storage.b<K, V>
    /**
     * onRecursiveCall is a List<Nothing>?, so it can only be null or empty.
     */
    fun <T> createLazyValue(
        producer: Producer?,
        onRecursiveCall: List<Nothing>?
    ): kotlin.reflect.jvm.internal.impl.storage.a<T>
    fun <T> createNullableLazyValue(producer: Producer?): LockBasedStorageManager.f<T>
    fun <K, V> createRecursionTolerantFunction(unaryFunction: UnaryFunction<*, *>?): LockBasedStorageManager.k<K, V>
    /**
     * This method and the recursion-tolerant lazy value method are the only factory methods
     * declared to possibly return null.
     */
    fun <K, V> createNullableMemoizedFunction(unaryFunction: UnaryFunction<*, *>?): LockBasedStorageManager.j<K, V>?

    fun <T> createRecursionTolerantLazyValue(producer: Producer?): LockBasedStorageManager.h<T?>?

    fun createLock(): LockBasedStorageManager.b
}
