package org.gallarel.android.sdk.api.session.accountdata

/**
 * The user's account data (global, not of a room).
 */
interface SessionAccountDataService
