/*
 * Two-argument callback with three behaviours selected by kind. Kind 0 opens a chat room from a
 * fragment, given a room wrapper and a contact. Kind 1 composes the main bottom navigation bar for
 * an activity. It observes the selected tab and the navigation items, and remembers its two click
 * handlers across recompositions. Any other kind renders a stored composable lambda or skips its
 * group.
 */
package unnamed;

import androidx.compose.runtime.g;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.chat.ChatListFragment;
import com.evrizo.mobile.android.ui.navigation.view.MainBottomNavBarKt;

import java.util.List;

import kotlin.Unit;

public final class ComposeSlotLambda implements ComposeLambda3 {
    public final int kind;
    public final Object target;

    public ComposeSlotLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        Object target = this.target;
        switch (i) {
            case 0:
                RoomDataWrapper roomDataWrapper = (RoomDataWrapper) obj;
                ContactDTO contactDTO = (ContactDTO) obj2;
                // Only the room wrapper is null-checked; the contact is passed on as received.
                roomDataWrapper.getClass();
                ((ChatListFragment) target).openRoom(roomDataWrapper, contactDTO);
                return Unit.INSTANCE;
            case 1:
                MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = MainFragmentActivity.sState;
                // The changed-flags integer gives o its lowest bit and whether its low two bits
                // differ from 2; for example, 6 gives false there and 3 gives true. When o returns
                // false the whole bar is skipped.
                if (composer.o(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    ThemeState selectedState = g.b(mainFragmentActivity.selectedTab, composer);
                    List list = (List) ((ThemeState) androidx.lifecycle.compose.a.a(mainFragmentActivity.getMainViewModel().navigationItems, composer)).getValue();
                    int selected = ((Number) selectedState.getValue()).intValue();
                    boolean changed = composer.changed(mainFragmentActivity);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.Empty;
                    // The handler is rebuilt only when the activity instance changed or nothing is
                    // remembered yet, so recompositions reuse the same ActivityLambda.
                    if (changed || remembered == empty) {
                        remembered = new ActivityLambda(mainFragmentActivity, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    UnaryFunction unaryFunction = (UnaryFunction) remembered;
                    // The second slot follows the same rule for ActivityCallbackLambda. The two
                    // rememberedValue calls must keep this order, because Compose reads remembered
                    // slots by position.
                    boolean changed2 = composer.changed(mainFragmentActivity);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ActivityCallbackLambda(mainFragmentActivity, 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    MainBottomNavBarKt.MainBottomNavBar(list, selected, unaryFunction, (UnaryFunction) remembered2, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Same flag test as kind 1; when it passes, the stored lambda is rendered with
                // flags 0.
                if (composer2.o(flags & 1, (flags & 3) != 2)) {
                    ComposeContent.render((ComposableLambdaImpl) target, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
