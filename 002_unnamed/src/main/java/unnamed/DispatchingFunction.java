/*
 * A single Function1 that stands in for several small lambdas; the kind fixed at construction
 * picks the behaviour, applied to the stored target and the call's argument. Kind 3 tests the
 * argument for equality with the target. Kind 4 maps a Float through a function held in a State.
 * Kind 7 compares a wrapper's value with the target content. Any kind with no case of its own,
 * such as 10, treats the target as a UserConfigManager and the argument as a config JSON object.
 */
package unnamed;

import android.os.Message;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.StatusListener;

import java.util.HashSet;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DispatchingFunction implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public DispatchingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object caller) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 8:
            case 9:
                // Kinds 0-2, 5, 6, 8 and 9 were lambdas of libraries and of screens whose types
                // exist nowhere here (nothing constructs them): staged until those types compile.
                throw new UnsupportedOperationException("DispatchingFunction kind " + kind);
            case 3:
                Object key = target;
                Object keyToMatch = caller;
                // Intrinsics.areEqual is null-safe, so a null target matches only a null argument.
                return Intrinsics.areEqual(keyToMatch, key);
            case 4:
                State themeState = (State) target;
                Float factor = (Float) caller;
                // A null Float throws NullPointerException here. The function is fetched from the
                // state on every call, so a replaced function takes effect on the next call.
                factor.getClass();
                float resolved = ((Number) ((Function1) themeState.getValue()).invoke(factor)).floatValue();
                return Float.valueOf(resolved);
            case 7:
                ComposeContent targetContent = (ComposeContent) target;
                ValueWrapper wrapper = (ValueWrapper) caller;
                // True when the wrapper's current value equals the target content; a null wrapper
                // throws NullPointerException.
                return Intrinsics.areEqual(wrapper.getValue(), targetContent);
            default:
                UserConfigManager manager2 = (UserConfigManager) target;
                JSONObject config = (JSONObject) caller;
                manager2.hasUserName = true;
                AppLogger.log(3, "UserConfigManager", "MobileConfig -> " + config);
                // If the config is null, NONE stands and listeners are still notified; otherwise
                // applyConfig decides the change.
                UserConfigManager.ConfigChange change = UserConfigManager.ConfigChange.NONE;
                if (config != null) {
                    change = manager2.applyConfig(config);
                }
                // The status message goes out before any listener runs, whether or not a config
                // arrived.
                Message connectingMsg = Message.obtain();
                connectingMsg.arg1 = 3;
                connectingMsg.what = 3;
                connectingMsg.obj = "";
                manager2.handler.sendMessage(connectingMsg);
                // Listeners run on the calling thread in the collection's iteration order, and
                // each receives the same change value.
                for (StatusListener listener : manager2.listeners) {
                    listener.onConfigChanged(change);
                }
                return Unit.INSTANCE;
        }
    }
}
