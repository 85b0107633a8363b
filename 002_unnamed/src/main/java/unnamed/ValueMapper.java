/*
 * Single-argument function whose conversion is chosen by a kind code: immutable map copies, a
 * pair's key, a non-null filter check, several string forms, a URLSpan or a telephone type's
 * value.
 */
package unnamed;

import android.text.style.URLSpan;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;

import ezvcard.parameter.TelephoneType;
import ezvcard.util.ListMultimap;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.lang3.tuple.Pair;

public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Guava keeps the TreeMap's comparator and order. ImmutableMap.copyOf in the next
                // case keeps the LinkedHashMap's insertion order. Both copies reject null keys and
                // values.
                return ImmutableSortedMap.copyOfSorted((TreeMap) obj);
            case 1:
                return ImmutableMap.copyOf((LinkedHashMap) obj);
            case 2:
                return (String) ((Pair) obj).getKey();
            case 3:
                IOFileFilter filter = (IOFileFilter) obj;
                Objects.requireNonNull(filter);
                return filter;
            case 4:
                return obj.toString();
            case 5:
                return ((StringBuilder) obj).toString();
            case 6:
                return ListMultimap.c(obj);
            case 7:
                // Gives "class X" or "interface X", or "null" for a null Class.
                return String.valueOf((Class) obj);
            case 8:
                String str = (String) obj;
                str.getClass();
                return new URLSpan(str);
            default:
                // Every kind outside 0 to 8, including negative ones.
                return ((TelephoneType) obj).getValue();
        }
    }
}
