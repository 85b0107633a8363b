/*
 * Discards all written data and only adds up how many bytes each write call was given, in the
 * public count field, which callers read after writing.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        if (i >= 0 && i <= bArr.length && i2 >= 0) {
            int end = i + i2;
            // The end >= 0 test catches int overflow: offset 5 with length Integer.MAX_VALUE wraps
            // end negative, so the call throws instead of counting.
            if (end <= bArr.length && end >= 0) {
                this.count += i2;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override
    public final void write(int i) {
        this.count++;
    }
}
