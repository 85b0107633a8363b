/*
 * One Function type that performs a different unrelated conversion for each kind value, so a
 * single class can serve several stream or mapping call sites. The input must be the type that the
 * chosen case casts to.
 */
package unnamed;

import com.google.common.collect.ImmutableSetMultimap;

import ezvcard.io.json.JCardValue;
import ezvcard.parameter.AddressType;

import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.text.StrBuilder;
import org.apache.commons.lang3.tuple.Pair;

public final class MappingFunction3 implements Function {

    public final int kind;

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            // Any kind outside 0 to 6 treats the input as an Integer and passes it to
            // StrBuilder.d.
            default: {
                return StrBuilder.d((Integer) value);
            }
            // Turns a List into a sequential stream of its elements.
            case 6: {
                return ((List) value).stream();
            }
            case 5: {
                return JCardValue.b(value);
            }
            case 4: {
                // Returns the Pair's right-hand value.
                return ((Pair) value).getValue();
            }
            case 3: {
                return ((ImmutableSetMultimap.a) value).e();
            }
            case 2: {
                // Copies an r76 input into a new ImmutableSetMultimap.
                return ImmutableSetMultimap.copyOf((r76) value);
            }
            case 1: {
                return ClassUtils.b((Class) value);
            }
            // Kind 0 drops out of the switch to the AddressType case.
            case 0: 
        }
        return ((AddressType) value).getValue();
    }

    public MappingFunction3(int kind) {
        this.kind = kind;
    }
}
