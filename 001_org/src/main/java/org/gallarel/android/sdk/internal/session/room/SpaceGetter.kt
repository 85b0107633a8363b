/*
 * Interface with no members, implemented by DefaultSpaceGetter.
 */
package org.gallarel.android.sdk.internal.session.room


interface SpaceGetter
