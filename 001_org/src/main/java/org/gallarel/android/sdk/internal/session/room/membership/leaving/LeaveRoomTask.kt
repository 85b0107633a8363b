package org.gallarel.android.sdk.internal.session.room.membership.leaving


interface LeaveRoomTask
