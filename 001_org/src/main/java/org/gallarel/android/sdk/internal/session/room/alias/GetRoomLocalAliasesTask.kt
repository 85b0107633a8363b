/*
 * Interface with no members, which DefaultAliasService receives by injection.
 */
package org.gallarel.android.sdk.internal.session.room.alias


interface GetRoomLocalAliasesTask
