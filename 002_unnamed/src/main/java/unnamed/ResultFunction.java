package unnamed;

import android.os.Message;

import com.evrizo.mobile.android.UserConfigManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the branch; target is cast to the type that branch expects. Kind 4: the config
 * request failed, and the config manager's handler moves from UPDATING to ERROR (arg1 1).
 */
public final class ResultFunction implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ResultFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object caller) {
        switch (kind) {
            case 4:
                UserConfigManager manager = (UserConfigManager) target;
                AppLogger.log(3, "UserConfigManager", "MobileConfig request failed: " + caller);
                Message failed = Message.obtain();
                failed.arg1 = 1;
                failed.what = 1;
                failed.obj = "";
                manager.handler.sendMessage(failed);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
