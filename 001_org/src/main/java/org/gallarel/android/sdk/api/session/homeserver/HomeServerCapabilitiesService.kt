/*
 * Declares a service interface with no members and no behaviour here.
 */
package org.gallarel.android.sdk.api.session.homeserver


interface HomeServerCapabilitiesService
