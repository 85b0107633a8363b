/*
 * Groups eight unrelated single-argument UI callbacks behind one function type, chosen by the kind
 * given at construction. The stored target and the argument are cast to the types each kind
 * expects. Kinds cover view updates, text toolbar refresh, placing measured items, clearing a
 * muted flag, a debounced menu popup, and setting a stored value.
 */
package unnamed;

import android.os.SystemClock;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.compose.animation.core.Transition;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class UiCallback implements UnaryFunction {
    public final int kind;
    public final Object target;

    public UiCallback(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        ActionMode actionMode;
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                // The host's update block runs with the scope and the value currently held by the
                // composition local it reads.
                AndroidViewHost host = (AndroidViewHost) obj2;
                ViewScope scope = (ViewScope) obj;
                host.updateBlock.invoke(scope, CompositionLocalReader.read(host, AndroidCompositionLocals_androidKt.b));
                return Unit.INSTANCE;
            case 1:
                actionMode = ((androidx.compose.foundation.text.contextmenu.internal.a) obj2).h;
                // The action mode may be absent when no text toolbar is showing, and then nothing
                // is refreshed.
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                return Unit.INSTANCE;
            case 2:
                ArrayList arrayList = (ArrayList) obj2;
                androidx.compose.ui.layout.p.a receiver = (androidx.compose.ui.layout.p.a) obj;
                int size = arrayList.size();
                // Each item in the list is placed at offset 0,0 through the receiver, in list
                // order.
                for (int i3 = 0; i3 < size; i3++) {
                    androidx.compose.ui.layout.p.a.x(receiver, (androidx.compose.ui.layout.p) arrayList.get(i3), 0, 0);
                }
                return Unit.INSTANCE;
            case 3:
                ChatViewViewModel viewModel = (ChatViewViewModel) obj2;
                ModalBottomSheetValue value = (ModalBottomSheetValue) obj;
                Boolean boolValue = (Boolean) viewModel.mutedFlag.getValue();
                // The flag is cleared only when it is true and the sheet has just become hidden.
                if (boolValue.booleanValue() && value == ModalBottomSheetValue.Hidden) {
                    StateFlowImpl stateFlowImpl = viewModel.mutedFlag;
                    Object current;
                    // The compare-and-set loop retries until false is written, even if other
                    // writers change the flag between the read and the write.
                    do {
                        current = stateFlowImpl.getValue();
                        ((Boolean) current).booleanValue();
                    } while (!stateFlowImpl.compareAndSet(current, Boolean.FALSE));
                }
                // True is returned in every case, so every sheet state change passes this
                // callback's check.
                return Boolean.TRUE;
            case 4:
                MenuTabFragment menuTabFragment = (MenuTabFragment) obj2;
                View view = (View) obj;
                // Ignore clicks that follow the previous one within a second
                if (SystemClock.elapsedRealtime() - EntryPointAccessor.lastClickTime >= 1000) {
                    // The timestamp is shared through a static field, so the one-second gate
                    // applies to every click that takes this path.
                    EntryPointAccessor.lastClickTime = SystemClock.elapsedRealtime();
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    // Both flags are read with true as the fallback value.
                    boolean c = MobileConfig.instance.getBoolean(MobileConfig.Keys.FeaturePresenceRole, true);
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    boolean c2 = MobileConfig.instance.getBoolean(MobileConfig.Keys.FeaturePresenceNote, true);

                    // With both flags off no menu is built; with one off, its item is hidden, and
                    // the popup opens only if some item is still visible.
                    if (c || c2) {
                        PopupMenu popupMenu = new PopupMenu(menuTabFragment.requireContext(), view);
                        popupMenu.inflate(R.menu.main_tab_menu);
                        MenuItem findItem = popupMenu.getMenu().findItem(R.id.main_toolbar_custom_status);
                        if (findItem != null) {
                            findItem.setVisible(c2);
                        }
                        MenuItem findItem2 = popupMenu.getMenu().findItem(R.id.main_toolbar_custom_note);
                        if (findItem2 != null) {
                            findItem2.setVisible(c);
                        }
                        if (popupMenu.getMenu().hasVisibleItems()) {
                            popupMenu.setOnMenuItemClickListener(new MenuTabItemClickListener(menuTabFragment));
                            popupMenu.show();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // The function passed in is applied to the stored scope, the reverse of the usual
                // target and argument roles.
                ViewScope targetScope = (ViewScope) obj2;
                ((UnaryFunction) obj).invoke(targetScope);
                return Unit.INSTANCE;
            case 6:
                ((ValueHolder) obj2).setValue(obj);
                return Unit.INSTANCE;
            // Every kind above 6 returns a new object built from the stored transition.
            default:
                Transition transition = (Transition) obj2;
                return new androidx.compose.animation.core.h.a(transition);
        }
    }
}
