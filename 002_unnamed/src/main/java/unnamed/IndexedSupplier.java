/*
 * Supplier that returns a fixed default value chosen by the kind given at construction: true, a 48
 * point value, a shared default, a version string, or a zero int holder. Any kind other than 0 to
 * 4 yields a zero long holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0: {
                float f = androidx.compose.foundation.gestures.e.a;
                return Boolean.TRUE;
            }
            case 1:
                return new PointValue(48.0F);
            case 2:
                return SharedDefaults.DEFAULT;
            case 3:
                return "7.0.1.11088";
            case 4:
                return new IntHolder(0);
            default:
                return new LongHolder(0L);
        }
    }
}
