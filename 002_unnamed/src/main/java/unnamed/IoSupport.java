/*
 * Looks up, once at class load, the class of FileOutputStream and the Unsafe offset of its channel
 * field, and creates an empty per-thread cache for soft byte-array references.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;

public final class IoSupport {
    public static final Class<?> fileOutputStreamClass;
    public static final long channelOffset;
    public static final ThreadLocal<SoftReference<byte[]>> bufferCache;

    static {
        bufferCache = new ThreadLocal<SoftReference<byte[]>>();
        Class<?> fileOutputStreamClass1 = null;
        try {
            fileOutputStreamClass1 = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException ignore) {
        }
        fileOutputStreamClass = fileOutputStreamClass1;
        // The offset stays -1 when the class is missing, Unsafe support is unavailable, or the
        // field lookup throws.
        long value = -1L;
        if (fileOutputStreamClass != null) {
            try {
                if (UnsafeSupport.available) {
                    Field channelField = fileOutputStreamClass.getDeclaredField("channel");
                    value = UnsafeSupport.accessor.fieldOffset(channelField);
                }
            } catch (Throwable ignore) {
            }
        }
        channelOffset = value;
    }
}
