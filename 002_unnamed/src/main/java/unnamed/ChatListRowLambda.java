/*
 * Composable row content that lays out up to two swipe action buttons for one chat list room. A
 * LeaveRoomAction button appears only for rooms that are not direct, and a ContactSelectAction
 * button appears only when the room's contact has a non-empty preferred number. Each action object
 * is kept across calls on the composer and rebuilt only when one of its inputs reports a change.
 * The navigator store is shared by both actions.
 */
package unnamed;

import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel;

import kotlin.Unit;

public final class ChatListRowLambda implements ComposableFunction2 {
    public final RoomDataWrapper roomData;
    public final ChatListViewModel viewModel;
    public final ComposableFunction onCallClick;
    public final ViewModelStore2 navigator;

    public ChatListRowLambda(RoomDataWrapper roomData, ChatListViewModel viewModel, ComposableFunction onCallClick, ViewModelStore2 navigator) {
        this.roomData = roomData;
        this.viewModel = viewModel;
        this.onCallClick = onCallClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposeScope scope = (ComposeScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        scope.getClass();

        // The second argument is false only when (changed & 17) equals 16. For example, changed =
        // 16 gives false, and then the whole body is passed over and only composer.B() runs.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            final RoomDataWrapper roomData = this.roomData;
            boolean direct = roomData.isDirect();
            Composer.a.a emptyMarker = Composer.a.a;
            final ViewModelStore2 navigator = this.navigator;

            // Each branch passes its own constant key to composer.K and closes with composer.D, so
            // both paths make the same pair of calls whatever isDirect returns.
            if (!direct) {
                composer.K(1183724014);
                final ChatListViewModel viewModel = this.viewModel;
                boolean viewModelChanged = composer.v(viewModel);
                boolean invalid = viewModelChanged | composer.v(roomData);
                Object remembered = composer.u();

                // LeaveRoomAction is built from viewModel, roomData and navigator only when either
                // change check is true or the stored object is the empty marker. Otherwise the
                // earlier instance is reused.
                if (invalid || remembered == emptyMarker) {
                    LeaveRoomAction leaveRoomAction = new LeaveRoomAction(viewModel, roomData, navigator);
                    composer.p(leaveRoomAction);
                    remembered = leaveRoomAction;
                }
                // The remembered object is cast to Producer, so any action stored here has to
                // implement it.
                SwipeActions.actionButton((Producer) remembered, null, false, null, ComposableSingletons2.firstLambda, composer, 196608);
                composer.D();
            } else {
                composer.K(1183974835);
                composer.D();
            }

            // hasNumber is true only for a non-null contact whose preferred number is non-null and
            // non-empty. A null contact, a null number or "" all leave it false.
            ContactDTO contact = roomData.getContactInfo();
            boolean hasNumber = false;
            String number = contact != null ? contact.getPreferredNumber() : null;
            if (number != null) {
                boolean notEmpty = number.length() > 0;
                hasNumber = notEmpty;
            }
            Boolean hasNumberBoxed = hasNumber;
            // Because hasNumber is a primitive that was boxed, this comparison with Boolean.TRUE
            // is true exactly when hasNumber is.
            if (ArgumentChecks.areEqual(hasNumberBoxed, Boolean.TRUE)) {
                composer.K(1184158696);
                ComposableFunction onCallClick = this.onCallClick;
                boolean callClickChanged = composer.J(onCallClick);
                boolean roomChanged = callClickChanged | composer.v(roomData);
                // Unlike the leave action, the call action also depends on the contact, so a
                // changed contact object rebuilds it.
                boolean invalid = roomChanged | composer.v(contact);
                Object remembered = composer.u();

                if (invalid || remembered == emptyMarker) {
                    ContactSelectAction contactSelectAction = new ContactSelectAction(onCallClick, roomData, contact, navigator);
                    composer.p(contactSelectAction);
                    remembered = contactSelectAction;
                }
                SwipeActions.actionButton((Producer) remembered, null, false, null, ComposableSingletons2.secondLambda, composer, 196608);
                composer.D();
            } else {
                composer.K(1184415283);
                composer.D();
            }

        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }
}
