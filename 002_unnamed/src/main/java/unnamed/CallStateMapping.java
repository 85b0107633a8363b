/*
 * Translates a call state's ordinal into a small case number for switches: Transferring becomes 1,
 * Holding 2 and Resuming 3, and every other state keeps the array's default of 0.
 */
package unnamed;

import com.evrizo.engine.sdk.Call;

public final class CallStateMapping {
    public static final int[] $SwitchMap$com$evrizo$engine$sdk$Call$CallStates = new int[Call.CallStates.values().length];

    static {
        // Each store is guarded, so a state that is missing at run time raises NoSuchFieldError,
        // which is swallowed and leaves that slot at 0.
        try {
            $SwitchMap$com$evrizo$engine$sdk$Call$CallStates[Call.CallStates.Transferring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evrizo$engine$sdk$Call$CallStates[Call.CallStates.Holding.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evrizo$engine$sdk$Call$CallStates[Call.CallStates.Resuming.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
