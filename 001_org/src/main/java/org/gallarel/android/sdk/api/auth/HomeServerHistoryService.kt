/*
 * Declares a service interface with no members; Matrix hands out its injected instance.
 */
package org.gallarel.android.sdk.api.auth


interface HomeServerHistoryService
