package org.gallarel.android.sdk.internal.session.room.peeking


interface PeekRoomTask
