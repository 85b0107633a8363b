package unnamed

import com.evrizo.mobile.android.chat.data.RoomDataWrapper
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO

/** A room the chat list created (a direct chat with its contact, or a group) for the screen to open. */
data class RoomCreationEvent(val roomData: RoomDataWrapper, val contact: ContactDTO?)
