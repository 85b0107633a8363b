package org.gallarel.android.sdk.internal.session.room.membership.joining


interface InviteTask
