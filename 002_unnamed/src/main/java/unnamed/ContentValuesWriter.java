package unnamed;

import android.content.ContentValues;

/**
 * Receiver of ContentValues rows through write, with a separate flush operation.
 */
public interface ContentValuesWriter {
    void flush();

    void write(ContentValues values);
}
