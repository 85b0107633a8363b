/*
 * Implemented by DefaultGetWellknownTask through a Dagger-injected constructor.
 */
package org.gallarel.android.sdk.internal.wellknown


interface GetWellknownTask
