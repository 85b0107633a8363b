/*
 * Function0 whose mode, fixed at construction, picks what each invoke yields: Unit, a main-looper
 * Handler, a thrown IllegalStateException, a value from coil3.network, or a MapSerializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

import androidx.room.InvalidationTracker;

import kotlin.Unit;

public final class MultiCaseSupplier implements Function0 {
    public final int mode;

    /**
     * The tracker is not kept; this constructor only selects mode 2, which returns Unit.
     */
    public MultiCaseSupplier(InvalidationTracker invalidationTracker) {
        this.mode = 2;
    }

    public MultiCaseSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        PrimitiveSerializers primitiveSerializers;
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // A new Handler bound to the main looper is built on every call.
                return new Handler(Looper.getMainLooper());
            case 2:
                return Unit.INSTANCE;
            case 3:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4:
                return coil3.network.b.a;
            // Any mode outside 0 to 4, negative ones included, returns a new MapSerializer.
            default:
                primitiveSerializers = PrimitiveSerializers.INSTANCE;
                return new MapSerializer(SerialKinds.Default.INSTANCE);
        }
    }
}
