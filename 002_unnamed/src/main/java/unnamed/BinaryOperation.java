/*
 * Two-argument function whose behaviour is fixed by a kind code: kind 0 joins text with ", ", kind
 * 1 invokes a bound call on a target, kind 2 returns its second argument, kind 3 unpacks two
 * floats from a packed long, and any other kind performs an index lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.d;

public final class BinaryOperation implements Function2 {
    public final int kind;

    public BinaryOperation(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String str = (String) first;
                d.a element = (d.a) second;
                str.getClass();
                element.getClass();
                // An empty accumulator yields just the element, so folding A then B from "" gives
                // "A" and then "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            case 1:
                BoundTarget target = (BoundTarget) first;
                BoundCall call = (BoundCall) second;
                target.getClass();
                call.getClass();
                call.action.invoke(target, target.getValue(), call.firstArgument, call.secondArgument);
                return Unit.INSTANCE;
            case 2:
                return second;
            case 3:
                PackedOffset offset = (PackedOffset) second;
                // A null offset or the fixed packed constant gives FALSE; otherwise the high 32
                // bits and then the low 32 bits are read as float bit patterns.
                return (offset == null ? true : PackedOffset.valuesEqual(offset.packedValue, 9205357640488583168L)) ? Boolean.FALSE : Checks.listOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)))});
            default:
                return ((IndexedLookup) first).getAt(((Integer) second).intValue());
        }
    }
}
