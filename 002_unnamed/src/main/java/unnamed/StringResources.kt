package unnamed

import com.evrizo.mobile.android.EvrizoApplication

/** The app's string of this resource id. */
fun Int.getStringResource(): String = EvrizoApplication.appContext.getString(this)
