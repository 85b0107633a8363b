/*
 * Retrofit service interface created in RawModule; it declares no endpoints.
 */
package org.gallarel.android.sdk.internal.raw


interface RawAPI
