/*
 * Generates a session id: ten bytes of time, counter and process id are hex-encoded, then the
 * first 12 characters of a per-process seed are appended. The whole id is upper-cased with the US
 * locale. Consecutive substrings of the hex string are joined in order, so the hex string is kept
 * unchanged.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionId {
    /**
     * Computed once per class load from a random UUID and the clock, so all ids made in one
     * process end with the same 12 characters.
     */
    public static final String SEED = CommonUtils.sha1(UUID.randomUUID().toString() + System.currentTimeMillis());
    /**
     * Shared by all instances and incremented for each id. Only its low 16 bits reach the id, so
     * the value repeats every 65536 ids.
     */
    public static final AtomicLong COUNTER = new AtomicLong(0L);
    public final String sessionId;

    // Built from the current seconds, milliseconds, a running counter and the process id, followed by part of the seed.
    public SessionId() {
        long time = new Date().getTime();
        long j = time / 1000;
        long j2 = time % 1000;
        ByteBuffer allocate = ByteBuffer.allocate(4);
        // Seconds since the epoch, cut down to an int and written big-endian, which is
        // ByteBuffer's default order.
        allocate.putInt((int) j);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        byte[] array = allocate.array();
        byte b = array[0];
        byte b2 = array[1];
        byte b3 = array[2];
        byte b4 = array[3];
        // Milliseconds 0 to 999 fit in two bytes.
        byte[] shortBytes = toShortBytes(j2);
        byte b5 = shortBytes[0];
        byte b6 = shortBytes[1];
        byte[] shortBytes2 = toShortBytes(COUNTER.incrementAndGet());
        byte b7 = shortBytes2[0];
        byte b8 = shortBytes2[1];
        // Only the low 16 bits of the process id are used.
        byte[] shortBytes3 = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        byte[] bArr = {b, b2, b3, b4, b5, b6, b7, b8, shortBytes3[0], shortBytes3[1]};
        String f = CommonUtils.hexify(bArr);
        Object[] objArr = new Object[4];
        objArr[0] = f.substring(0, 12);
        objArr[1] = f.substring(12, 16);
        objArr[2] = f.subSequence(16, 20);
        objArr[3] = SEED.substring(0, 12);
        Locale locale = Locale.US;
        this.sessionId = String.format(locale, "%s%s%s%s", objArr).toUpperCase(locale);
    }

    /**
     * Keeps the low 16 bits of j in big-endian order. For example, 70000 (0x11170) gives the bytes
     * 0x11 and 0x70.
     */
    public static byte[] toShortBytes(long j) {
        ByteBuffer allocate = ByteBuffer.allocate(2);
        allocate.putShort((short) j);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        return allocate.array();
    }

    @Override
    public final String toString() {
        return this.sessionId;
    }
}
