/*
 * An injectable class whose empty constructor needs no bindings.
 */
package org.gallarel.android.sdk.internal.util

import javax.inject.Inject

class Normalizer @Inject constructor() {
}
