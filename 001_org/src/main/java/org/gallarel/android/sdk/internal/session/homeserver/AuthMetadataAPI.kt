/*
 * Declares AuthMetadataAPI with no members; HomeServerCapabilitiesModule creates it through
 * Retrofit.
 */
package org.gallarel.android.sdk.internal.session.homeserver


interface AuthMetadataAPI
