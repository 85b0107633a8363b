/*
 * Adapts two unrelated static checks to one Predicate, picking one by the type code. Type 0 tests
 * a file filter against a fixed file and source directory. Any other type tests a map entry
 * against a warnings object and a class. The tested object must match the chosen branch, or the
 * cast throws.
 */
package unnamed;

import ezvcard.ValidationWarnings;

import java.io.File;
import java.io.Serializable;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

public final class FilterPredicate implements Predicate {
    public final int type;
    public final Object target;
    public final Serializable argument;

    /**
     * target and argument are stored untyped; only type fixes what they must be, for example a
     * File and a String for 0.
     */
    public FilterPredicate(Object obj, Serializable serializable, int i) {
        this.type = i;
        this.target = obj;
        this.argument = serializable;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                File file = (File) this.target;
                String srcDir = (String) this.argument;
                return AndFileFilter.a(file, srcDir, (IOFileFilter) obj);
            default:
                ValidationWarnings warnings = (ValidationWarnings) this.target;
                Class versionReference = (Class) this.argument;
                return ValidationWarnings.c(warnings, versionReference, (Map.Entry) obj);
        }
    }
}
