package org.gallarel.android.sdk.internal.session.cache

import org.gallarel.android.sdk.internal.task.Task

/** Empties a database. */
interface ClearCacheTask : Task<Unit, Unit>
