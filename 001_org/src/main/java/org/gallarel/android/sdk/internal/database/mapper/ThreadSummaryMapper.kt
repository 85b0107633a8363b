/*
 * Injectable class taking no dependencies and declaring no members of its own.
 */
package org.gallarel.android.sdk.internal.database.mapper

import javax.inject.Inject

class ThreadSummaryMapper @Inject constructor() {
}
