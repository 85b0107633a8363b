/*
 * Declares an injectable class with a no-argument constructor and no members.
 */
package org.gallarel.android.sdk.internal.session.identity

import javax.inject.Inject

class Sha256Converter @Inject constructor() {
}
