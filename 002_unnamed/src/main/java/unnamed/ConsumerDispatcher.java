/*
 * One Consumer class that routes each accepted value by kind: 0 goes to the FileAlterationObserver
 * call, 1 goes to the IOIntConsumer call, and any other kind goes to the VCard call, with the
 * value passed first and the card second.
 */
package unnamed;

import ezvcard.VCard;
import ezvcard.property.VCardProperty;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOIntConsumer;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Object target;


    public ConsumerDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }


    @Override
    public final void accept(Object obj) {
        if (kind == 0) {
            FileAlterationObserver.a((FileAlterationObserver) target, (FileEntry) obj);
        } else if (kind != 1) {
            VCard.h((VCardProperty) obj,(VCard) target);
        } else {
            IOIntConsumer.a((IOIntConsumer) target, (Integer) obj);
        }
    }

}
