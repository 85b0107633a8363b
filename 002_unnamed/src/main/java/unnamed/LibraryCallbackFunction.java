/*
 * Adapts three library helpers to java.util.function.Function. Each instance stores two bound
 * objects and a kind, and apply passes both objects plus its argument to the helper the kind
 * picks.
 */
package unnamed;

import ezvcard.ValidationWarning;
import ezvcard.ValidationWarnings;
import ezvcard.property.VCardProperty;

import java.io.File;
import java.util.Comparator;
import java.util.function.Function;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class LibraryCallbackFunction implements Function {
    /**
     * 0 selects CompositeFileComparator.c, 1 selects FileAlterationObserver.e, and any other value
     * selects ValidationWarnings.h.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LibraryCallbackFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // The casts throw ClassCastException if the stored objects or the argument do not match
        // the types the chosen kind expects.
        switch (i) {
            case 0:
                return CompositeFileComparator.c((File) obj3, (File) obj2, (Comparator) obj);
            case 1:
                return FileAlterationObserver.e((FileAlterationObserver) obj3, (FileEntry) obj2, (File) obj);
            default:
                return ValidationWarnings.h((ValidationWarnings) obj3, (VCardProperty) obj2, (ValidationWarning) obj);
        }
    }
}
