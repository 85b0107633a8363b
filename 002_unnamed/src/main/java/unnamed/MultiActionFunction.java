/*
 * Packs seven unrelated one-argument callbacks into one class: kind picks the branch, and target
 * is the captured object that each branch casts to its own type. The branches dispatch events,
 * build navigation entry observers, test gesture nodes, propagate a value through modifier nodes,
 * handle a tapped menu shortcut, store the low half of a packed integer, and style text link
 * annotations. A kind paired with the wrong target fails with ClassCastException at the first
 * cast.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.ui.node.TraversableNode;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.IllegalActivityIdException;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.rx.services.shortcuts.model.DurationType;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutActivityDiversionMode;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutAvailability;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;

import kotlin.Unit;

public final class MultiActionFunction implements UnaryFunction {
    /**
     * Values 0 to 5 pick a case, and any other value falls through to the text link branch.
     */
    public final int kind;
    public final Object target;

    public MultiActionFunction(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The dispatcher is fetched from the provider on every call rather than cached, so
                // each event goes to whatever dispatcher the provider returns at that moment.
                DispatcherHolder holder = (DispatcherHolder) target;
                DispatchEvent event = (DispatchEvent) obj;
                ((Dispatcher) holder.dispatcherProvider.invoke()).dispatch(event);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.navigation.fragment.a navigator = (androidx.navigation.fragment.a) target;
                NavigationEntry entry = (NavigationEntry) obj;
                // getClass() throws NullPointerException for a null entry before the observer is
                // built.
                entry.getClass();
                return new NavigationEntryObserver(navigator, entry);
            }
            case 2: {
                UnaryFunction predicate = (UnaryFunction) target;
                ModifierNode node = (ModifierNode) obj;
                // Only a GestureNode is accepted: the predicate sees its delegate, and its Boolean
                // result is returned as is. Any other node goes to Failures.illegalState.
                if (node instanceof GestureNode) {
                    Boolean bool = (Boolean) predicate.invoke(((GestureNode) node).delegate);
                    bool.getClass();
                    return bool;
                }
                Failures.illegalState("Node is not a GestureNode instance");
                return null;
            }
            case 3: {
                PropagatingNode source = (PropagatingNode) target;
                ModifierNode node = (ModifierNode) obj;
                node.getClass();
                // The cast is unchecked, so this traversal must only reach PropagatingNode
                // instances.
                PropagatingNode child = (PropagatingNode) node;
                NodeValue value = source.providedValue;
                // onValueChanged runs only when areEqual reports a difference, so applying the
                // same value again triggers no work.
                if (!KotlinIntrinsics.areEqual(child.currentValue, value)) {
                    child.currentValue = value;
                    child.onValueChanged();
                }
                // Nodes below this child are not visited by this traversal; the walk goes on past
                // that subtree.
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            case 4: {
                MenuTabFragment fragment = (MenuTabFragment) target;
                String key = (String) obj;
                key.getClass();
                // An unknown key gives null, and the tap is then ignored with Unit returned.
                ShortcutDTO shortcutDTO = fragment.getShortcutsViewModel().shortcutsById.get(key);
                // Ignore taps that follow the previous one within a second.
                if (shortcutDTO != null && SystemClock.elapsedRealtime() - EntryPointAccessor.lastClickTime >= 1000) {
                    // The timestamp is shared static state and is updated before the shortcut is
                    // validated, so a tap on an invalid shortcut also starts the one-second
                    // window; for example, a tap at 5000 ms sets it, and a tap at 5800 ms is
                    // dropped because 800 < 1000.
                    EntryPointAccessor.lastClickTime = SystemClock.elapsedRealtime();
                    String activityId = shortcutDTO.getActivityId();
                    // A shortcut is valid only if its activity id is non-blank and the user config
                    // manager returns that activity; an IllegalActivityIdException counts as
                    // unknown.
                    boolean validActivity = activityId != null && !StringUtils2.isBlank(activityId);
                    if (validActivity) {
                        try {
                            if (UserConfigManager.instance == null) {
                                UserConfigManager.instance = new UserConfigManager();
                            }
                            UserConfigManager configManager = UserConfigManager.instance;
                            configManager.getClass();
                            validActivity = configManager.getActivity(activityId) != null;
                        } catch (IllegalActivityIdException e) {
                            validActivity = false;
                        }
                    }
                    if (validActivity) {
                        String duration;
                        boolean timed;
                        boolean nextWorkingDay = true;
                        int i;
                        // A known duration type maps to index 1, 2 or 3; null maps to -1, which,
                        // like any other index, ends in throwNoWhenBranch.
                        DurationType durationType = shortcutDTO.getDurationType();
                        if (durationType != null) {
                            i = MenuTabFragment.a.$SwitchMap$com$evrizo$mobile$android$rx$services$shortcuts$model$DurationType[durationType.ordinal()];
                        } else {
                            i = -1;
                        }
                        // Index 1 gives a timed shortcut with a scheduled time string built from
                        // the duration; 2 sends "nextworkingday" with nextWorkingDay true; 3 sends
                        // "never" with both flags false.
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    MultiAdapter.throwNoWhenBranch();
                                    return null;
                                } else {
                                    duration = "never";
                                    timed = false;
                                    nextWorkingDay = false;
                                }
                            } else {
                                duration = "nextworkingday";
                                timed = false;
                            }
                        } else {
                            String scheduledTime = AppUtils.getScheduledTime((int) shortcutDTO.getDuration());
                            scheduledTime.getClass();
                            duration = scheduledTime;
                            timed = true;
                            nextWorkingDay = false;
                        }
                        // Both are plain equality tests, so a null availability or diversion mode
                        // yields false.
                        boolean available = shortcutDTO.getAvailability() == ShortcutAvailability.Available;
                        boolean keepDiversion = shortcutDTO.getDiversionMode() == ShortcutActivityDiversionMode.DoNotChangeDiversion;
                        ShortcutActivityDiversionMode diversionMode = shortcutDTO.getDiversionMode();
                        if (diversionMode != null) {
                            i = MenuTabFragment.a.$SwitchMap$com$evrizo$mobile$android$rx$services$shortcuts$model$ShortcutActivityDiversionMode[diversionMode.ordinal()];
                        } else {
                            i = -1;
                        }
                        // Diversion index 1 sets the target to an empty string, 2 copies the
                        // shortcut's own target, and 3 sets it to null; diversionTarget is always
                        // assigned before applyShortcut runs.
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    MultiAdapter.throwNoWhenBranch();
                                    return null;
                                } else {
                                    fragment.diversionTarget = null;
                                }
                            } else {
                                fragment.diversionTarget = shortcutDTO.getDiversionTarget();
                            }
                        } else {
                            fragment.diversionTarget = "";
                        }
                        String shortcutActivityId = shortcutDTO.getActivityId();
                        shortcutActivityId.getClass();
                        fragment.applyShortcut(shortcutActivityId, timed, nextWorkingDay, duration, available, keepDiversion);
                        return Unit.INSTANCE;
                    }
                    // Reached for a missing, blank or unknown activity: a toast shows a string
                    // resource, and the fragment is told which shortcut failed.
                    EvrizoAlertsManager alertsManager = EvrizoAlertsManager.getInstance();
                    String message = fragment.getString(2131952879);
                    alertsManager.getClass();
                    EvrizoAlertsManager.showToast(1, message);
                    fragment.onShortcutFailed(shortcutDTO);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                IntValueHolder holder = (IntValueHolder) target;
                PackedIntSize size = (PackedIntSize) obj;
                size.getClass();
                // Masking with 4294967295L keeps the low 32 bits of the packed long; for example,
                // a packed value of (100L << 32) | 200 sets 200.
                holder.setIntValue((int) (size.packedValue() & 4294967295L));
                return Unit.INSTANCE;
            }
            default: {
                TextLinkStyle linkStyle = (TextLinkStyle) target;
                androidx.compose.ui.text.b.c range = (androidx.compose.ui.text.b.c) obj;
                androidx.compose.ui.text.b.a annotation = (androidx.compose.ui.text.b.a) range.a;
                // Only an e.b or e.a annotation whose b is null is rebuilt through c.a, keeping
                // its a and adding linkStyle. Any other range is returned unchanged, so an
                // annotation that already has b set keeps it.
                if ((annotation instanceof androidx.compose.ui.text.e.b) && ((androidx.compose.ui.text.e.b) annotation).b == null) {
                    return androidx.compose.ui.text.b.c.a(range, new androidx.compose.ui.text.e.b(((androidx.compose.ui.text.e.b) annotation).a, linkStyle), 0, 14);
                }
                if ((annotation instanceof androidx.compose.ui.text.e.a) && ((androidx.compose.ui.text.e.a) annotation).b == null) {
                    return androidx.compose.ui.text.b.c.a(range, new androidx.compose.ui.text.e.a(((androidx.compose.ui.text.e.a) annotation).a, linkStyle), 0, 14);
                }
                return range;
            }
        }
    }
}
