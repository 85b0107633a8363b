/*
 * Marker interface that AccountModule turns into a Retrofit proxy; it declares no endpoints.
 */
package org.gallarel.android.sdk.internal.session.account


interface AccountAPI
