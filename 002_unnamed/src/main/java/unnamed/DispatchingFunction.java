package unnamed;

import android.os.Message;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.StatusListener;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import java.util.HashSet;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlowImpl;

import org.json.JSONObject;
import org.gallarel.android.sdk.api.session.room.model.RoomSummary;
import org.gallarel.android.sdk.api.util.Optional;

/**
 * kind picks the branch, and target is cast to the type that branch expects. Every kind above 9
 * takes the config branch.
 */
public final class DispatchingFunction implements UnaryFunction {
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
                ProviderHolder holder = (ProviderHolder) target;
                EventPayload payload = (EventPayload) caller;
                ((ResultSink) holder.provider.invoke()).accept(payload);
                return Unit.INSTANCE;
            case 1:
                DensityScope density = (DensityScope) target;
                ((Integer) caller).getClass();
                // Returns the negation of toPx(100). If toPx returns 250, the result is -250.
                float px = -density.toPx(100.0F);
                return Float.valueOf(px);
            case 2:
                CreateEditGroupViewModel model = (CreateEditGroupViewModel) target;
                Optional optionalRoom = (Optional) caller;
                RoomSummary room = optionalRoom != null ? (RoomSummary) optionalRoom.getOrNull() : null;
                String displayName = room != null ? room.getDisplayName() : null;
                // A missing name falls back to a single space. That trims to empty, so the group
                // name is left unchanged.
                if (displayName == null) {
                    displayName = " ";
                }
                if (optionalRoom.hasValue() && StringUtils2.trim(displayName).toString().length() > 0) {
                    ((Object) model).getClass();
                    StateFlowImpl state = model.groupState;
                    // Retries compare-and-set until no concurrent update has replaced the state in
                    // between, so fields changed meanwhile are kept.
                    while (true) {
                        Object value = state.getValue();
                        Object oldValue = value;
                        GroupDataWrapper data = (GroupDataWrapper) oldValue;
                        Object newValue = GroupDataWrapper.copy(data, null, displayName, null, null, 27);
                        if (state.k(oldValue, newValue)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                EqualityTarget key = (EqualityTarget) target;
                EqualityTarget keyToMatch = (EqualityTarget) caller;
                return KotlinIntrinsics.areEqual(keyToMatch, key);
            case 4:
                ThemeState themeState = (ComposeModifier) target;
                Float factor = (Float) caller;
                factor.getClass();
                float resolved = ((Number) ((UnaryFunction) themeState.getValue()).invoke(factor)).floatValue();
                return Float.valueOf(resolved);
            case 5:
                ObservableSink sink = (ObservableSink) target;
                SnapshotHandle handle = (SnapshotHandle) caller;
                sink.accept(ComposeHashUtils.toValue(handle, false));
                // The handle is released only after its value has been passed to the sink.
                handle.release();
                return Unit.INSTANCE;
            case 6:
                SingleSubscriptionManager manager = (SingleSubscriptionManager) target;
                SubscriptionOwner owner = manager.owner;
                owner.getClass();
                if (!KotlinIntrinsics.areEqual(manager.owner, owner)) {
                    Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet workingWatchSet = manager.watchSet;
                Object workingSole = manager.soleWatchedObject;
                // Invariant: soleWatchedObject and watchSet are never both non-null. The first
                // object is held alone, and a second one moves both into a new set.
                if (workingWatchSet != null) {
                    if (workingSole != null) {
                        Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    WatchSet workingWatchSet2 = workingWatchSet;
                    workingWatchSet2.add(caller);
                } else if (workingSole == null) {
                    manager.soleWatchedObject = caller;
                } else {
                    WatchSet workingWatchSet3 = WatchSets.newSet();
                    workingWatchSet3.add(workingSole);
                    workingWatchSet3.add(caller);
                    manager.watchSet = workingWatchSet3;
                    manager.soleWatchedObject = null;
                }
                return Unit.INSTANCE;
            case 7:
                ComposeContent targetContent = (ComposeContent) target;
                ValueWrapper wrapper = (ValueWrapper) caller;
                return KotlinIntrinsics.areEqual(wrapper.value, targetContent);
            case 8:
                ComposeLambda3 lambda = (ComposeLambda3) target;
                MappingHolder holder2 = MappingDefaults.DEFAULT;
                StateHolder stateHolder = (StateHolder) caller;
                Object stateValue = ((AnimatedValueState) stateHolder.state).getValue();
                Object value = holder2.transform.invoke(stateHolder.value);
                lambda.invoke(stateValue, value);
                return Unit.INSTANCE;
            case 9:
                BooleanHolder holder3 = (BooleanHolder) target;
                Boolean boolValue = (Boolean) caller;
                boolValue.booleanValue();
                ((AnimatedValueState) holder3.state).setValue(boolValue);
                return Unit.INSTANCE;
            default:
                UserConfigManager manager2 = (UserConfigManager) target;
                JSONObject config = (JSONObject) caller;
                // hasUserName is set even when config is null. In that case change stays NONE.
                manager2.hasUserName = true;
                AppLogger.log(3, "UserConfigManager", "MobileConfig -> " + config);
                UserConfigManager.ConfigChange change = UserConfigManager.ConfigChange.NONE;
                if (config != null) {
                    change = manager2.applyConfig(config);
                }
                // The status message is sent before listeners are notified, and listeners are
                // called even when change is NONE.
                Message connectingMsg = Message.obtain();
                connectingMsg.arg1 = 3;
                connectingMsg.what = 3;
                connectingMsg.obj = "";
                manager2.handler.sendMessage(connectingMsg);
                for (StatusListener listener : (HashSet<StatusListener>) manager2.listeners) {
                    listener.onConfigChanged(change);
                }
                return Unit.INSTANCE;
        }
    }
}
