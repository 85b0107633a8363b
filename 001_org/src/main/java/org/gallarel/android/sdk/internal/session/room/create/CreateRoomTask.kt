/*
 * Task that takes CreateRoomParams and returns a String, which DefaultCreateRoomTask fills with
 * the new room's id.
 */
package org.gallarel.android.sdk.internal.session.room.create

import org.gallarel.android.sdk.api.session.room.CreateRoomParams
import org.gallarel.android.sdk.internal.task.Task

interface CreateRoomTask : Task<CreateRoomParams, String>
