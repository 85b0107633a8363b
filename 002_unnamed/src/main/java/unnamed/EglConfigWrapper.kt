/*
 * Wraps an EGLConfig so that toString shows it as EglConfig(native=...).
 */
package unnamed

import android.opengl.EGLConfig

data class EglConfigWrapper(
    val config: EGLConfig
): Any() {
    override fun toString(): String = "EglConfig(native=$config)"
}
