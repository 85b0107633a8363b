package org.gallarel.android.sdk.internal.session.cache


interface ClearCacheTask
