/*
 * Empty interface that MediaModule turns into a Retrofit instance for MediaAPIProvider.
 */
package org.gallarel.android.sdk.internal.session.media


interface AuthenticatedMediaAPI
