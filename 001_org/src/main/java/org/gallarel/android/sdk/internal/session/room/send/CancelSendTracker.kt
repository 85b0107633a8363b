package org.gallarel.android.sdk.internal.session.room.send


interface CancelSendTracker
