package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A directory contact's messenger address (impp); nothing reads its fields. */
@Parcelize
class Messenger : Parcelable
