/*
 * Supplier whose result is chosen by the kind fixed at construction: kind 0 returns
 * BrokenReader.b(), and any other kind returns CharacterReader.g().
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenReader;
import org.jsoup.parser.CharacterReader;

public final class ReaderSupplier implements Supplier {
    public final int kind;

    public ReaderSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return BrokenReader.b();
            default:
                return CharacterReader.g();
        }
    }
}
