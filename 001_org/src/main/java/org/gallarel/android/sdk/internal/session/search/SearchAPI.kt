/*
 * Interface declaring no members, which SearchModule turns into a Retrofit service.
 */
package org.gallarel.android.sdk.internal.session.search


interface SearchAPI
