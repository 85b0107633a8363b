package org.gallarel.android.sdk.internal.session.sync.handler

import javax.inject.Inject

/**
 * Recomputes the shields of rooms when their members' devices change. The room summaries of this
 * SDK keep no shield, so there is nothing to recompute yet.
 */
class ShieldSummaryUpdater @Inject constructor()
