/*
 * Marker interface for the user service; it declares no members.
 */
package org.gallarel.android.sdk.api.session.user


interface UserService
