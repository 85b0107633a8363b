/*
 * Lets dependency injection build this class with a TemporaryFileCreator, which it keeps in a
 * private field.
 */
package org.gallarel.android.sdk.internal.session.content

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator

class VideoCompressor @Inject constructor(
        private val temporaryFileCreator: TemporaryFileCreator,
) {
}
