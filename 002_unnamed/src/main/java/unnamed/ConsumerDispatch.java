/*
 * A single Consumer whose action is fixed by the kind given at construction. Kind 0 closes the
 * argument as a Closeable, kind 1 empties it as a List, and any other kind passes it to TagSet.d
 * as a Tag.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.io.IOUtils;
import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;

public final class ConsumerDispatch implements Consumer {
    public final int kind;
    public ConsumerDispatch(final int kind) {
        this.kind = kind;
    }
    public final void accept(final Object obj) {
        switch (this.kind) {
            case 0:
                // closeQuietly swallows any IOException thrown by close, so a failing close never
                // reaches the caller.
                IOUtils.closeQuietly((Closeable)obj);
                return;
            case 1:
                ((List)obj).clear();
                return;
            default:
                TagSet.d((Tag)obj);
        }
    }
}
