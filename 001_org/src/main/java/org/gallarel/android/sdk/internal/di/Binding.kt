package org.gallarel.android.sdk.internal.di

import javax.inject.Provider

/**
 * Binds the provider of an implementation to the type it is injected as, like a `@Binds` of the
 * modules.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Provider<out T>.bind(): Provider<T> = this as Provider<T>
