/*
 * A Consumer whose kind decides what the AutoCloseable target is. For kind 0 it is an HCardParser
 * that receives each jsoup Element. For any other kind it is an ExecutorService, paired with each
 * BackgroundInitializer passed in. Both branches go through static helpers, and a target or
 * argument of the wrong type for its kind throws a ClassCastException.
 */
package unnamed;

import ezvcard.io.html.HCardParser;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.MultiBackgroundInitializer;
import org.jsoup.nodes.Element;

public final class SwitchConsumer implements Consumer {
    public final int kind;
    public final AutoCloseable target;

    public SwitchConsumer(AutoCloseable autoCloseable, int i) {
        this.kind = i;
        this.target = autoCloseable;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                HCardParser.g((HCardParser) this.target, (Element) obj);
                return;
            default:
                MultiBackgroundInitializer.b((ExecutorService) this.target, (BackgroundInitializer) obj);
                return;
        }
    }
}
