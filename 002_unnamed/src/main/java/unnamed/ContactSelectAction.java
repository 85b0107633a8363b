/*
 * A click action that passes the room's contact id and the chosen contact to the onSelect
 * callback, then sets selectedState to false and returns Unit.
 */
package unnamed;

import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import kotlin.Unit;

public final class ContactSelectAction implements Producer {
    public final ComposeLambda3 onSelect;
    public final RoomDataWrapper room;
    public final ContactDTO contact;

    public final ViewModelStore2 selectedState;

    public ContactSelectAction(ComposeLambda3 onSelect, RoomDataWrapper room, ContactDTO contact, ViewModelStore2 selectedState) {
        this.onSelect = onSelect;
        this.room = room;
        this.contact = contact;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        String evrizoContactId = this.room.getEvrizoContactId();
        this.onSelect.invoke(evrizoContactId, this.contact);
        Boolean value = Boolean.FALSE;

        // This runs only after onSelect returns, so if the callback throws, the state is left
        // unchanged.
        this.selectedState.setValue(value);

        return Unit.INSTANCE;
    }
}
