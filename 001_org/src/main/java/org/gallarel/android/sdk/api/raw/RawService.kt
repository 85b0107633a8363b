/*
 * Declares a service interface with no members; Matrix exposes its injected instance through
 * rawService().
 */
package org.gallarel.android.sdk.api.raw


interface RawService
