/*
 * Maps a selector code fixed at construction to one of nine single-argument conversions. Each case
 * casts the input to the type its conversion expects. Codes 0 to 7 have their own case, and every
 * other code reaches the XCardElement call.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableSet;

import ezvcard.io.xml.XCardElement;
import ezvcard.property.VCardProperty;
import ezvcard.util.SupportedVersionsHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.w3c.dom.Element;

public final class FunctionSwitch implements Function {
    public final int selector;

    public FunctionSwitch(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                // Case 0 makes an immutable copy of the given multimap.
                return ImmutableListMultimap.copyOf((ListMultimap)obj);
            case 1:
                return ((ImmutableSet.a)obj).f();
            case 2:
                // Turns an NIO path into a java.io.File.
                return ((Path)obj).toFile();
            case 3:
                return Stream.of((Method[])obj);
            case 4:
                return ((Supplier)obj).get();
            case 5:
                // Objects.toString returns the text "null" for a null input instead of throwing.
                return Objects.toString(obj);
            case 6:
                return SupportedVersionsHelper.c((Field)obj);
            case 7:
                return ((VCardProperty)obj).copy();
            default:
                return XCardElement.a((Element)obj);
        }
    }
}
