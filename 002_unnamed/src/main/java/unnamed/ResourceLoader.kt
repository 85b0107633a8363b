/*
 * Opens a classpath resource as a stream, using this class's loader, or the system loader when the
 * class has none. It returns null when the resource is missing.
 */
package unnamed

import java.io.InputStream
import java.net.URL

class ResourceLoader {
    companion object {
        @JvmStatic
        fun openResource(name: String): InputStream? {
            val classLoader = ResourceLoader::class.java.classLoader
            return if (classLoader == null) {
                ClassLoader.getSystemResourceAsStream(name)
            } else {
                val resource: URL? = classLoader.getResource(name)
                if (resource == null) {
                    null
                } else {
                    resource.openConnection()
                        .apply {
                            // Turning caches off makes the connection read current data instead of
                            // cached data.
                            this.useCaches = false
                        }
                        .getInputStream()
                }
            }
        }
    }
}
