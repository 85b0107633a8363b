/*
 * Consumer whose action depends on kind: kind 0 tells a file alteration observer to check its
 * files and notify its listeners, and any other kind passes the element to TagSet.h.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationObserver;
import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;

public final class ChecksConsumer implements Consumer {
    public final int kind;

    public ChecksConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that does not match the type expected for the kind throws ClassCastException
        // at the cast.
        switch (this.kind) {
            case 0:
                ((FileAlterationObserver) obj).checkAndNotify();
                return;
            default:
                TagSet.h((Tag) obj);
                return;
        }
    }
}
