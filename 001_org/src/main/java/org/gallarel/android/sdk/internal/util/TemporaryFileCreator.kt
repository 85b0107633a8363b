package org.gallarel.android.sdk.internal.util

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider

class TemporaryFileCreator @Inject constructor(
        private val context: Context,
) {
}
