package unnamed

import com.evrizo.mobile.android.MobileConfig

/**
 * The suffix of the contact sync's preference keys: the signed-in user's name, so each user keeps
 * their own sync state.
 */
class ContactsSyncSuffixPrefProvider2(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        return MobileConfig.instance.getString(MobileConfig.Keys.UserName, "")
    }
}
