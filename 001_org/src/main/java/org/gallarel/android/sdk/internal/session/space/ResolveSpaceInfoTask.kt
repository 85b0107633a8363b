/*
 * Contract that DefaultResolveSpaceInfoTask fulfils, declared with no members.
 */
package org.gallarel.android.sdk.internal.session.space


interface ResolveSpaceInfoTask
