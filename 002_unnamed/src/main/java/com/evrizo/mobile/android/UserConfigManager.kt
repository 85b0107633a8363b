/*
 * Holds the user's server-side configuration (activities, roles, answer places, fields and feature
 * flags) and refreshes it through a four-state machine driven by messages on the main looper.
 * requestUpdate and scheduleDownload post messages to ManagerHandler, which calls setState
 * according to the current State. Entering UPDATING builds a config URL and sends a GET through
 * sendConfigRequest, passing two callback objects built from this manager. applyConfig turns a
 * response into MobileConfig values and in-memory maps, then stores the activities as JSON strings
 * under the "acti" preference, which the constructor reads back. MobileConfig.instance is the
 * shared store used throughout.
 */
package com.evrizo.mobile.android

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evrizo.mobile.android.MobileConfig.Keys
import com.evrizo.mobile.android.MobileConfig.TransferTypes
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import org.apache.commons.lang3.StringUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppLogger
import unnamed.ArgFunction
import unnamed.CallbackForwarder
import unnamed.ConfigErrorLog
import unnamed.DispatchingFunction
import unnamed.EditableRequestItem
import unnamed.MultiPurposeFunction
import unnamed.NamedItem
import unnamed.ResponseForwarder
import unnamed.ResultFunction
import unnamed.Role
import unnamed.SmgConfigModel
import unnamed.UserActivityModel

class UserConfigManager {
    /**
     * Keyed by activity id; a null id is a valid key because parseActivity stores null when the id
     * is missing or JSON null. It is a synchronized LinkedHashMap, so iteration follows insertion
     * order. applyConfig replaces its contents only when the response yields at least one
     * activity.
     */
    var activities: MutableMap<String?, UserActivityModel> =
        Collections.synchronizedMap(LinkedHashMap<String?, UserActivityModel>())
    /**
     * Keyed by field id, with null allowed. applyConfig adds or replaces entries by id through
     * parseField and does not clear this map, so entries from earlier responses stay until the
     * same id arrives again.
     */
    val fields = Collections.synchronizedMap(LinkedHashMap<String?, EditableRequestItem>())
    /**
     * Unlike activities and fields, this map is not synchronized. applyConfig clears it at its
     * start and parseRole refills it, so a response that returns early leaves it empty.
     */
    val roles = LinkedHashMap<String?, Role>()
    /**
     * A list, so repeated ids in a response give repeated entries. applyConfig clears it at its
     * start, just like roles.
     */
    val answerPlaces = ArrayList<NamedItem>()
    /**
     * Entering UPDATING calls onReset on each listener before the request is sent. Being a
     * HashSet, the order of calls is unspecified and a listener added twice is called once.
     */
    @JvmField val listeners = HashSet<StatusListener>()
    /**
     * Built in a field initializer with this, so messages can be posted as soon as construction
     * finishes. The handler holds the manager only weakly.
     */
    @JvmField val handler = ManagerHandler(this)
    /**
     * Only setState changes this, and it assigns the new value before acting on it. The recursive
     * setState(UNCONFIGURED) inside UPDATING therefore leaves UNCONFIGURED as the final state.
     */
    private var state = State.UNCONFIGURED
    /**
     * Read once at construction from the application instance and never refreshed.
     */
    val appIdentifier = AppUtils.getDeviceId(EvrizoApplication.instance)
    /**
     * applyConfig sets legalUrl and privacyUrl to null when their keys are absent, and keeps the
     * old value when reading a key throws. Both writes happen only when the response has a
     * userconfig object.
     */
    var legalUrl: String? = null
    var privacyUrl: String? = null
    /**
     * This class sets it at construction and in load(). A userId written later by applyConfig does not
     * change it.
     */
    @JvmField var hasUserName = false

    /**
     * Construction first records whether a user name is stored, then rebuilds the activity map
     * from the "acti" string set that applyConfig writes.
     */
    init {
        val mobileConfig = MobileConfig.instance
        if (mobileConfig.contains(Keys.UserName)) {
            hasUserName = true
        }
        val gson = Gson()
        activities = Collections.synchronizedMap(LinkedHashMap<String?, UserActivityModel>())
        val file = MobileConfig.instance
        // Construction fails with IllegalArgumentException when MobileConfig has no preferences
        // object yet, so MobileConfig must be initialized before this class.
        val prefs =
            file.prefs ?: throw IllegalArgumentException("Required value was null.")
        val lock = file.lock
        // The read lock pairs with the write lock that applyConfig holds while it writes "acti".
        // The lock covers only the read of the set, not its parsing.
        lock.readLock().lock()
        // A missing key gives an empty default set, so a fresh install starts with no activities.
        val set = prefs.getStringSet("acti", HashSet<String>())!!
        lock.readLock().unlock()
        // Each string is one UserActivityModel serialized by Gson. A later string with the same id
        // overwrites an earlier one, and because the set is unordered the rebuilt map order can
        // differ from the saved order. Malformed JSON makes Gson throw JsonSyntaxException, which
        // escapes the constructor.
        for (s in set) {
            val acti2 = gson.fromJson(s, UserActivityModel::class.java)
            activities[acti2.id] = acti2
        }
    }

    /** Reads the stored config again: a user name stored since construction is seen. */
    fun load() {
        // Can only turn the flag on; it is never reset to false here, even when the user name has
        // since been removed.
        if (MobileConfig.instance.contains(Keys.UserName)) {
            hasUserName = true
        }
    }

    fun getActivity(activityId: String?): UserActivityModel {
        // An id that is not present throws IllegalActivityIdException instead of returning null. A
        // null id succeeds only if an activity with a null id was stored.
        if (!activities.containsKey(activityId)) {
            throw IllegalActivityIdException()
        }
        return activities[activityId]!!
    }

    /**
     * Both "id" and "name" are required. A missing one throws JSONException, which aborts the rest
     * of the current answerplaces section in applyConfig, but the entries already added stay.
     */
    fun parseAnswerPlace(answerPlace: JSONObject) {
        val answerPlace1 =
            NamedItem(answerPlace.getString("id"), answerPlace.getString("name"))
        answerPlaces.add(answerPlace1)
    }

    fun parseField(obj: JSONObject) {
        // isNull is true both for a missing key and for JSON null, so either gives a null id or
        // label. The field is then stored under that null key, replacing any earlier null-keyed
        // field.
        val id = if (obj.isNull("id")) {
            null
        } else {
            obj.getString("id")
        }
        val visibleName = if (obj.isNull("label")) {
            null
        } else {
            obj.getString("label")
        }
        val field = EditableRequestItem(id, visibleName)
        fields[id] = field
    }

    /**
     * The id is optional, like in parseField, but "name" is required: getString throws
     * JSONException when it is missing, and applyConfig catches that per section.
     */
    fun parseRole(obj: JSONObject) {
        val id = if (obj.isNull("id")) {
            null
        } else {
            obj.getString("id")
        }
        val name = obj.getString("name")
        val role = Role(id, name)
        roles[id] = role
    }

    fun setState(newState: State) {
        // The log goes through ArgFunction only when DEBUG logging is enabled for this tag.
        if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
            ArgFunction.logConcat("Change state to: ", 3, newState.name, "UserConfigManager")
        }
        state = newState
        when (newState) {
            State.UNCONFIGURED -> {}
            // The delay comes from the stored TimeoutUpdateUserConfig string, with "86400000" as
            // the default, and is parsed by toLong. A stored value that is not numeric throws
            // NumberFormatException out of setState.
            State.CONFIGURED -> scheduleDownload(
                MobileConfig.instance.getString(
                    Keys.TimeoutUpdateUserConfig,
                    "86400000"
                ).toLong()
            )

            State.UPDATING -> {
                // Listeners are reset before the URL is even built, so they are reset even when
                // the URL turns out to be missing and the state falls back to UNCONFIGURED.
                for (statusListener in listeners) {
                    statusListener.onReset()
                }
                // The stored server version picks the URL form. Only the exact text "3.4" takes
                // the per-user path; any other value, including the default "3.5", uses
                // buildMobileConfigUrl.
                val config = MobileConfig.instance.prefs!!.getString("ServerVersion", "3.5")
                val urlRaw: String?
                if (TextUtils.equals(config, "3.4")) {
                    var urlProvider: Uri? = null
                    val trim = ApiUrls.getUserDomain()
                    // A URI is built only when both the user domain and the server address are
                    // non-empty. Otherwise urlProvider stays null and urlRaw becomes the empty
                    // string.
                    if (!TextUtils.isEmpty(trim)) {
                        val path = ApiUrls.getServerAddress()
                        if (!TextUtils.isEmpty(path)) {
                            // Gives the form <server>/api/config/user/<domain>/<name>?jsonver=2.
                            // appendPath encodes each segment, so reserved characters in the
                            // domain or user name are escaped and do not split the path.
                            urlProvider = Uri.parse(path.plus("/api/config/user/")).buildUpon()
                                .appendPath(ApiUrls.getUserDomain())
                                .appendPath(ApiUrls.getUserName())
                                .appendQueryParameter("jsonver", "2").build()
                        }
                    }
                    // Legacy servers still get a request, even without a usable address
                    urlRaw = if (urlProvider != null) {
                        urlProvider.toString()
                    } else {
                        ""
                    }
                } else {
                    val mobileConfigUrl = ApiUrls.buildMobileConfigUrl(ApiUrls.getServerAddress())
                    urlRaw = if (mobileConfigUrl != null) {
                        mobileConfigUrl.toString()
                    } else {
                        null
                    }
                }
                // Only the non-3.4 branch can produce null. The manager then drops back to
                // UNCONFIGURED without sending anything and without scheduling a retry, so the
                // next update waits for another requestUpdate or a pending download message.
                if (urlRaw == null) {
                    setState(State.UNCONFIGURED)
                    return
                }
                val url = MultiPurposeFunction.concat3(urlRaw, "&lang=", AppUtils.getNormalizedLocale())
                // The state stays UPDATING after this call. ManagerHandler leaves UPDATING only on
                // a message with arg1 1 (to ERROR) or 3 (to CONFIGURED).
                sendConfigRequest(
                    url,
                    ApiUrls.getTicket(),
                    DispatchingFunction(this, 10),
                    ResultFunction(this, 4)
                )

                return
            }

            // Uses a fixed 30000 ms delay instead of the stored timeout. The arg1 2 message posted
            // by scheduleDownload moves ERROR back to UPDATING.
            State.ERROR -> scheduleDownload(30000L)
        }
    }

    /**
     * Returns a new list on each call, so callers can modify it without touching the map, and
     * later changes to the map do not show in a list already returned.
     */
    val allActivities: ArrayList<UserActivityModel>
        get() = ArrayList<UserActivityModel>(activities.values)

    /**
     * applyConfig returns SMG_CONFIG only when an SMG server URL was already stored and the newly
     * received SMG values differ from the stored ones. Every other outcome, including early
     * returns, gives NONE.
     */
    enum class ConfigChange {
        NONE,
        SMG_CONFIG
    }

    /**
     * @param config Deserialized response body from the configuration request.
     */
    fun applyConfig(config: JSONObject): ConfigChange {
        // Roles and answer places are cleared before anything is parsed. If the method returns
        // early at the expiry or userconfig step, both stay empty, while activities and fields
        // keep their old contents.
        var result = ConfigChange.NONE
        roles.clear()
        answerPlaces.clear()

        // If MobileConfig is listening, it is saved, its cache cleared and its preference listener
        // unregistered. Nothing later in this method turns listening back on.
        run {
            val config = MobileConfig.instance
            if (config.listening) {
                val mobileConfig = MobileConfig.instance
                mobileConfig.save()
                mobileConfig.listening = false
                mobileConfig.cache.clear()
                mobileConfig.prefs?.unregisterOnSharedPreferenceChangeListener(mobileConfig)
            }
        }

        var config = config
        // The response may wrap everything in a "mobileconfig" object. Given
        // {"mobileconfig":{"domain":"d"}} the inner object is used; given {"domain":"d"} the
        // lookup throws, the trace is printed, and the top-level object is read as is.
        try {
            config = config.getJSONObject("mobileconfig")
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }

        // Features arrive in one of three shapes: a plain array under "features", an object whose
        // "feature" is one object, or an object whose "feature" is an array. Each shape calls
        // resetFeatures first, so features the server leaves out fall back to their reset
        // defaults.
        val jsonFeatures = config.optJSONArray("features")
        if (jsonFeatures != null) {
            // In this plain-array path a single bad element aborts the whole loop and also skips
            // applyFeatureArray. The object-with-array path below catches errors per element and
            // keeps going.
            try {
                resetFeatures()
                for (i in 0 until jsonFeatures.length()) {
                    applyFeature(jsonFeatures.getJSONObject(i))
                }
                applyFeatureArray(jsonFeatures)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            var singleFeature: JSONObject? = null
            var arrayFeatures: JSONArray? = null
            // When "features" is missing altogether, or is an object without a "feature" child, no
            // reset happens and every stored flag keeps its previous value.
            if (config.optJSONObject("features") != null) {
                val featuresObject: JSONObject? = config.optJSONObject("features")
                singleFeature =
                    if (featuresObject != null) featuresObject.optJSONObject("feature") else null
                arrayFeatures =
                    if (featuresObject != null) featuresObject.optJSONArray("feature") else null
            }

            if (singleFeature != null) {
                resetFeatures()
                try {
                    applyFeature(singleFeature)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // A single feature object not named downloadVoiceMail leaves the feature on when
                // the resource allows it. If it is named so, the value set by applyFeature stays.
                if (!isDownloadVoiceMail(singleFeature)) {
                    val mailAllowed =
                        EvrizoApplication.instance.resources.getBoolean(R.bool.mail_download_allowed)
                    if (mailAllowed) {
                        MobileConfig.instance.setBoolean(Keys.FeatureDownloadVoiceMail, true)
                    }
                }
            } else if (arrayFeatures != null) {
                // Only this path sets the transfer type to blind transfer before applying entries,
                // so an entry named mobileTransferType can override it. resetFeatures never
                // touches FeatureTransfer, so the other two paths keep the stored transfer type
                // unless an entry changes it.
                resetFeatures()
                MobileConfig.instance.setInt(
                    Keys.FeatureTransfer,
                    TransferTypes.BLIND_TRANSFER.ordinal
                )
                for (i in 0 until arrayFeatures.length()) {
                    try {
                        applyFeature(arrayFeatures.getJSONObject(i))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                applyFeatureArray(arrayFeatures)
            }
        }

        // The downloadDate is parsed with the fixed pattern yyyy/MM/dd HH:mm:ss in the default
        // locale. A parse failure is printed and ignored, and the parsed date is only logged at
        // VERBOSE.
        if (config.optJSONObject("expiry") != null) {
            try {
                val expiry = config.getJSONObject("expiry")
                if (!expiry.isNull("downloadDate")) {
                    val dateFormat = SimpleDateFormat("yyyy'/'MM'/'dd' 'HH:mm:ss")
                    val downloadDate = expiry.getString("downloadDate")
                    val currentDate = AppUtils.deviceInfo
                    var downloadDateParsed: Date? = null
                    try {
                        downloadDateParsed = dateFormat.parse(downloadDate)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (downloadDateParsed != null && Log.isLoggable("UserConfigManager", Log.VERBOSE)) {
                        AppLogger.log(
                            Log.VERBOSE,
                            "UserConfigManager",
                            "Config download date: " + DateFormat.getDateInstance()
                                .format(downloadDateParsed)
                        )
                    }
                }
            } catch (e2: JSONException) {
                // A JSONException inside the expiry block returns NONE right away. Every later
                // section is then skipped, including the activity store write and
                // MobileConfig.save.
                e2.printStackTrace()
                return result
            }
        }

        try {
            // displayName and serverVersion keep their stored values when the key is absent.
            // callControlPrefix, cardDAVUrl, phoneNumber and ucAnalyticsPortalUrl are reset to ""
            // instead.
            if (config.opt("displayName") != null) MobileConfig.instance.setString(
                Keys.UserDisplayName, config.getString(
                    "displayName"
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            // optString gives "" for a missing key, so a missing domain and an empty one both
            // leave the stored domain unchanged.
            if (config.optString("domain") != "") MobileConfig.instance.setString(Keys.UserDomain, config.getString("domain"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            // A missing phoneNumber clears the stored device number instead of keeping the old
            // one.
            if (config.has("phoneNumber")) {
                MobileConfig.instance.setString(Keys.DeviceNumber, config.getString("phoneNumber"))
            } else {
                MobileConfig.instance.setString(Keys.DeviceNumber, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            // A missing userId keeps the stored user name.
            if (config.has("userId")) {
                MobileConfig.instance.setString(Keys.UserName, config.getString("userId"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            // The prefix becomes "" both when the key is absent and when reading it throws.
            if (config.opt("callControlPrefix") != null) MobileConfig.instance.setString(
                Keys.TransferPrefix, config.getString("callControlPrefix")
            )
            else MobileConfig.instance.setString(Keys.TransferPrefix, "")
        } catch (e: JSONException) {
            e.printStackTrace()
            MobileConfig.instance.setString(Keys.TransferPrefix, "")
        }

        try {
            if (config.opt("serverVersion") != null) MobileConfig.instance.setString(
                Keys.ServerVersion, config.getString(
                    "serverVersion"
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            // The same fallback as the prefix applies: an absent or unreadable cardDAVUrl stores
            // "".
            if (config.opt("cardDAVUrl") != null) MobileConfig.instance.setString(
                Keys.CardDavURL, config.getString(
                    "cardDAVUrl"
                )
            )
            else MobileConfig.instance.setString(Keys.CardDavURL, "")
        } catch (e: JSONException) {
            e.printStackTrace()
            MobileConfig.instance.setString(Keys.CardDavURL, "")
        }

        val userSettings: JSONObject
        // userconfig is required. Without it the method returns NONE here, skipping activities,
        // roles, answer places, fields, emergency numbers, the legal and privacy URLs, the
        // analytics URL, the SMG config and persistence.
        try {
            userSettings = config.getJSONObject("userconfig")
        } catch (e: JSONException) {
            e.printStackTrace()
            return result
        }
        try {
            userSettings.getBoolean("sms-allowed")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Activities are parsed into a separate map so that the current ones survive a response
        // with no activities, because the swap at the end happens only when this map is non-empty.
        val activities = Collections.synchronizedMap(LinkedHashMap<String?, UserActivityModel>())


        // Each list section first tries a JSON array. On JSONException, whether the value is not
        // an array or an element is bad, it retries the value as an object. That object can hold a
        // child array, a single child object, or be one entry itself. For example
        // {"activities":{"activity":{"id":"a","name":"Busy","available":false}}} yields one
        // activity.
        try {
            // isNull is true for a missing key too, so a response without "activities" parses
            // nothing and the stored activities are kept.
            if (!userSettings.isNull("activities")) {
                val activitiesJSON = userSettings.getJSONArray("activities")
                for (i in 0 until activitiesJSON.length()) {
                    val activityRaw = activitiesJSON.get(i) as JSONObject
                    parseActivity(activityRaw, activities)
                }
            }
        } catch (e: JSONException) {
            try {
                val activitiesJSON = userSettings.getJSONObject("activities")
                when {
                    activitiesJSON.optJSONArray("activity") != null -> {
                        val list = activitiesJSON.getJSONArray("activity")
                        for (i in 0 until list.length()) {
                            val activity = list.getJSONObject(i)
                            parseActivity(activity, activities)
                        }
                    }

                    // The value is present and not JSON null. If it is not an object,
                    // getJSONObject throws and the outer catch prints the trace.
                    !activitiesJSON.isNull("activity") -> {
                        val activity = activitiesJSON.getJSONObject("activity")
                        parseActivity(activity, activities)
                    }

                    else -> parseActivity(activitiesJSON, activities)
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }

        try {
            // Roles go straight into this.roles, which was cleared at the start, so a failing role
            // section leaves only the roles parsed before the failure.
            if (!userSettings.isNull("roles")) {
                val rolesJSON = userSettings.getJSONArray("roles")
                for (i in 0 until rolesJSON.length()) {
                    val roleRaw = rolesJSON.getJSONObject(i)
                    parseRole(roleRaw)
                }
            }
        } catch (e: JSONException) {
            try {
                val rolesJSON = userSettings.getJSONObject("roles")
                when {
                    rolesJSON.optJSONArray("role") != null -> {
                        val list = rolesJSON.getJSONArray("role")
                        for (i in 0 until list.length()) {
                            val role = list.getJSONObject(i)
                            parseRole(role)
                        }
                    }

                    !rolesJSON.isNull("role") -> {
                        val role = rolesJSON.getJSONObject("role")
                        parseRole(role)
                    }

                    else -> parseRole(rolesJSON)
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }

        try {
            // Answer places go straight into the list that was cleared at the start. With an array
            // whose second item lacks "name", the first item stays and the rest are dropped,
            // because the object fallback also fails on an array.
            if (!userSettings.isNull("answerplaces")) {
                val answerPlaceJSON = userSettings.getJSONArray("answerplaces")
                for (i in 0 until answerPlaceJSON.length()) {
                    val answerPlaceRaw = answerPlaceJSON.get(i) as JSONObject
                    parseAnswerPlace(answerPlaceRaw)
                }
            }
        } catch (e: JSONException) {
            try {
                val answerPlaceJSON = userSettings.getJSONObject("answerplaces")
                when {
                    answerPlaceJSON.optJSONArray("answerplace") != null -> {
                        val list = answerPlaceJSON.getJSONArray("answerplace")
                        for (i in 0 until list.length()) {
                            val roleRaw = list.get(i) as JSONObject
                            parseAnswerPlace(roleRaw)
                        }
                    }

                    !answerPlaceJSON.isNull("answerplace") -> {
                        val role = answerPlaceJSON.get("answerplace") as JSONObject
                        parseAnswerPlace(role)
                    }

                    else -> parseAnswerPlace(answerPlaceJSON)
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }

        try {
            // Fields are merged into the existing map by id; none are removed.
            if (!userSettings.isNull("fields")) {
                val fieldsJSON = userSettings.getJSONArray("fields")
                for (i in 0 until fieldsJSON.length()) {
                    val fieldRaw = fieldsJSON.get(i) as JSONObject
                    parseField(fieldRaw)
                }
            }
        } catch (e: JSONException) {
            try {
                val fieldsJSON = userSettings.getJSONObject("fields")
                when {
                    fieldsJSON.optJSONArray("field") != null -> {
                        val list = fieldsJSON.getJSONArray("field")
                        for (i in 0 until list.length()) {
                            val field = list.getJSONObject(i)
                            parseField(field)
                        }
                    }

                    !fieldsJSON.isNull("field") -> {
                        val field = fieldsJSON.get("field") as JSONObject
                        parseField(field)
                    }

                    else -> parseField(fieldsJSON)
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }

        try {
            // The array form stores all its strings as a set, so duplicates collapse. When it
            // fails, the value is read as a single string and stored as a one-element set. If both
            // reads fail, only a warning is logged and the stored emergency numbers stay as they
            // were.
            val emergencyNumberArray = config.getJSONArray("emergency-number")
            val numberSet: MutableSet<String> = HashSet()
            for (i in 0 until emergencyNumberArray.length()) {
                numberSet.add(emergencyNumberArray.getString(i))
            }
            MobileConfig.instance.setEmergencyNumbers(numberSet)
        } catch (e: JSONException) {
            AppLogger.warn("UserConfigManager", "emergency-number array fail")
            try {
                val emergencyNumber = config.getString("emergency-number")
                val numberSet: MutableSet<String> = HashSet()
                numberSet.add(emergencyNumber)
                MobileConfig.instance.setEmergencyNumbers(numberSet)
            } catch (e1: JSONException) {
                AppLogger.warn("UserConfigManager", "emergency-number object fail")
            }
        }

        try {
            // An absent key sets the URL to null, replacing any earlier value.
            legalUrl = if (config.opt("legalUrl") != null) config.getString("legalUrl") else null
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            privacyUrl = if (config.opt("privacyUrl") != null) config.getString("privacyUrl") else null
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            // A missing analytics portal URL clears the stored value to "".
            if (config.has("ucAnalyticsPortalUrl")) {
                MobileConfig.instance.setString(
                    Keys.AnalyticsPortalUrl,
                    config.getString("ucAnalyticsPortalUrl")
                )
            } else {
                MobileConfig.instance.setString(Keys.AnalyticsPortalUrl, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // With an empty or missing activities list the previous activities stay. Otherwise the old
        // map is cleared and refilled, so activities the server no longer sends disappear.
        if (!activities.isEmpty()) {
            this.activities.clear()
            this.activities.putAll(activities)
        }

        // The stored SMG values are read before being overwritten so they can be compared with the
        // new ones. A missing or non-object smgConfig leaves the stored values alone and gives no
        // change.
        val smgJson = config.optJSONObject("smgConfig")

        if (smgJson != null) {
            try {
                val oldConfig = SmgConfigModel(
                    MobileConfig.instance.getString(Keys.SmgConfigName, ""),
                    MobileConfig.instance.getString(Keys.SmgConfigServerUrl, ""),
                    MobileConfig.instance.getString(Keys.SmgConfigRealm, ""),
                    MobileConfig.instance.getString(Keys.SmgConfigMobileClientId, "")
                )
                val newConfig = Gson().fromJson<SmgConfigModel?>(
                    smgJson.toString(),
                    SmgConfigModel::class.java
                )

                // Null model fields are stored as "", so the next comparison reads "" for values
                // the server sent as null or left out.
                if (newConfig != null) {
                    // The new configuration has been received - store it
                    MobileConfig.instance.setString(Keys.SmgConfigName, newConfig.name ?: "")
                    MobileConfig.instance.setString(Keys.SmgConfigServerUrl, newConfig.serverUrl ?: "")
                    MobileConfig.instance.setString(Keys.SmgConfigRealm, newConfig.realm ?: "")
                    MobileConfig.instance
                        .setString(Keys.SmgConfigMobileClientId, newConfig.mobileClientId ?: "")
                }

                // A change is reported only when a server URL was stored before, so the first SMG
                // configuration ever received returns NONE. The comparison uses
                // SmgConfigModel.equals. If Gson gave null, a non-empty stored URL also counts as
                // a change.
                if (!oldConfig.serverUrl.isNullOrEmpty()) {
                    if (oldConfig != newConfig) {
                        AppLogger.log(Log.DEBUG, "UserConfigManager", "SMG_CONFIG change detected")
                        result = ConfigChange.SMG_CONFIG
                    }
                }

            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

        // Every current activity, whether newly parsed or kept, is serialized with Gson into a new
        // string set. The constructor reads that set back, so these two must use the same model
        // type and key.
        val stateSet: MutableSet<String> = HashSet()
        val gson = Gson()
        for (activity in this.activities.values) {
            stateSet.add(gson.toJson(activity))
        }
        val fileStorage = MobileConfig.instance
        val lock = fileStorage.lock
        // The write lock pairs with the read lock in the constructor. apply() writes to disk
        // asynchronously after updating memory.
        lock.writeLock().lock()
        val edit = fileStorage.prefs!!.edit()
        edit.putStringSet("acti", stateSet)
        edit.apply()
        lock.writeLock().unlock()
        // Saves MobileConfig after all the setString and setBoolean calls above, whether or not
        // anything changed.
        MobileConfig.instance.save()
        return result
    }

    fun getRole(roleId: String?): Role {
        // An unknown id throws IllegalRoleIdException. A role id that is missing from the JSON is
        // stored under null, so getRole(null) finds it.
        if (!roles.containsKey(roleId)) {
            throw IllegalRoleIdException()
        }
        return roles[roleId]!!
    }

    fun scheduleDownload(time: Long) {
        // Removing pending what 2 messages keeps at most one scheduled download. The ERROR retry
        // after 30000 ms therefore replaces a longer CONFIGURED timer. requestUpdate posts what 0,
        // so its messages are not removed here.
        handler.removeMessages(2)
        if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
            AppLogger.log(
                Log.DEBUG,
                "UserConfigManager",
                ConfigErrorLog.format(time, "Scheduling next download of config to be in: ", "(ms)")
            )
        }
        val m = Message.obtain()
        // arg1 drives the state machine in ManagerHandler, while what is used only to find and
        // remove pending downloads. From CONFIGURED, UNCONFIGURED or ERROR, arg1 2 moves to
        // UPDATING.
        m.arg1 = 2
        m.what = 2
        m.obj = ""
        handler.sendMessageDelayed(m, time)
    }

    /**
     * Only setState changes the state, and ManagerHandler moves between states based on each
     * message's arg1.
     */
    enum class State {
        UNCONFIGURED, CONFIGURED, UPDATING, ERROR
    }

    /**
     * Entry names are sent to the server comma-joined in X-Evrizo-Supported, in declaration order.
     * Server feature names are matched back with valueOf, so an entry must be spelled exactly as
     * the server spells it, including case.
     */
    enum class SupportedFeatures {
        /**
         * All 37 entries have a branch in applyFeature. Adding one also advertises it to the
         * server at once; it then needs an applyFeature branch and, if it should have a reset
         * default, a line in resetFeatures.
         */
        commLog,
        mobileTransferType,
        acdAttendantGroups,
        mobileVoIP,
        scheduledPresence,
        presenceUntilNextWorkingDay,
        availabilityOverride,
        diversion,
        activityDiversion,
        contactStatus,
        conference,
        federatedQueues,
        directoryFields,
        httpInitiatedTransfer,
        contactScheduledPresence,
        outboundCallerId,
        groupsCallLog,
        groupsCallLogv2,
        downloadVoiceMail,
        groups,
        mobileVoIPSettings,
        linkedOrgCollaboration,
        callRecordingControl,
        updateUserPhoto,
        cardDav,
        conferenceEnhanced,
        ctiv5,
        userDefinedDiversion,
        cardDavConfig,
        linksAPI,
        chat,
        legacyChat,
        contactSync,
        presenceActivity,
        presenceNote,
        presenceRole,
        fileSharing,
    }

    fun requestUpdate() {
        // Each call posts its own message after 100 ms, with nothing removing earlier ones.
        // Messages that arrive while in UPDATING are only logged, so repeated calls during an
        // update do not start a second request.
        val m = Message.obtain()
        m.arg1 = 0
        m.what = 0
        m.obj = ""
        handler.sendMessageDelayed(m, 100L)
    }

    /**
     * Runs on the main looper, so state changes and request start-up happen on the main thread.
     * The weak reference lets the manager be collected while delayed messages are still pending;
     * such messages are then dropped.
     */
    class ManagerHandler(reference: UserConfigManager) :
        Handler(Looper.getMainLooper()) {
        val managerRef: WeakReference<UserConfigManager?> = WeakReference(reference)

        override fun handleMessage(msg: Message) {
            val manager: UserConfigManager = managerRef.get() ?: return
            // The switch is on the current state first and arg1 second; what is ignored. arg1 0
            // and 2 start an update from any state except UPDATING. 1 leads to ERROR only from
            // UPDATING, and 3 leads to CONFIGURED from every state except CONFIGURED.
            when (manager.state) {
                State.UNCONFIGURED -> when (msg.arg1) {
                    0, 2 -> manager.setState(State.UPDATING)
                    3 -> {
                        // Entering CONFIGURED schedules the next download with the stored timeout.
                        manager.setState(State.CONFIGURED)
                        if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
                            AppLogger.log(Log.DEBUG, "UserConfigManager", "unhandled event: " + msg.arg1)
                        }
                    }

                    else -> {
                        if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
                            AppLogger.log(Log.DEBUG, "UserConfigManager", "unhandled event: " + msg.arg1)
                        }
                    }
                }

                // In CONFIGURED, arg1 1 and 3 change nothing and are only logged.
                State.CONFIGURED -> when (msg.arg1) {
                    0, 2 -> manager.setState(State.UPDATING)
                    else -> {
                        if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
                            AppLogger.log(Log.DEBUG, "UserConfigManager", "unhandled event: " + msg.arg1)
                        }
                    }
                }

                State.UPDATING -> when (msg.arg1) {
                    // Update requests that arrive during an update are logged and dropped, not
                    // queued for later.
                    0, 2 -> if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
                        AppLogger.log(Log.DEBUG, "UserConfigManager", "Alreday updating")
                    }

                    // ERROR schedules a retry, which later comes back here as arg1 2 and starts a
                    // new update.
                    1 -> manager.setState(State.ERROR)
                    3 -> {
                        manager.setState(State.CONFIGURED)
                        if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
                            AppLogger.log(Log.DEBUG, "UserConfigManager", "unhandled event: " + msg.arg1)
                        }
                    }

                    else -> {
                        if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
                            AppLogger.log(Log.DEBUG, "UserConfigManager", "unhandled event: " + msg.arg1)
                        }
                    }
                }

                State.ERROR -> when (msg.arg1) {
                    0, 2 -> manager.setState(State.UPDATING)
                    3 -> {
                        manager.setState(State.CONFIGURED)
                        if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
                            AppLogger.log(Log.DEBUG, "UserConfigManager", "unhandled event: " + msg.arg1)
                        }
                    }

                    else -> {
                        if (Log.isLoggable("UserConfigManager", Log.DEBUG)) {
                            AppLogger.log(Log.DEBUG, "UserConfigManager", "unhandled event: " + msg.arg1)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** Null until the first user of the configuration creates it. */
        @JvmField var instance: UserConfigManager? = null

        /**
         * The activity is written into the map passed in, not into this.activities, which lets
         * applyConfig build a new map before swapping it in. "name" and "available" are required
         * and throw JSONException when missing, while the id may be missing or null. A repeated id
         * replaces the earlier entry.
         */
        fun parseActivity(activity: JSONObject, activities: MutableMap<String?, UserActivityModel>) {
            val id: String? = if (activity.isNull("id")) {
                null
            } else {
                activity.getString("id")
            }
            val actName = activity.getString("name")
            val available = activity.getBoolean("available")
            val acti = UserActivityModel(id, actName, available)

            activities[id] = acti
        }

        fun applyFeatureArray(array: JSONArray) {
            // The loop stops at the first element named downloadVoiceMail and keeps the value
            // applyFeature gave it. Elements that are not objects are printed and skipped.
            for (i in 0 until array.length()) {
                try {
                    val obj = array.getJSONObject(i)
                    if (isDownloadVoiceMail(obj)) {
                        return
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // When no element is named downloadVoiceMail, the flag is turned on only if the
            // resource allows it. For example, [{"name":"chat","enabled":true}] with the resource
            // set to true gives FeatureDownloadVoiceMail true; with it false, the flag keeps the
            // false that resetFeatures set.
            val mailAllowed =
                EvrizoApplication.instance.resources.getBoolean(R.bool.mail_download_allowed)
            if (mailAllowed) {
                MobileConfig.instance.setBoolean(Keys.FeatureDownloadVoiceMail, true)
            }
        }

        fun sendConfigRequest(
            url: String, ticket: String?,
            success: (Any?) -> Any?, fail: (Any?) -> Any?
        ) {
            // Joins the enum entries by their names in declaration order, giving
            // "commLog,mobileTransferType,acdAttendantGroups,..." for the feature header.
            val featureLine = StringUtils.join(SupportedFeatures.entries, ",")

            val params: MutableMap<String, String?> = HashMap()

            val appContext = EvrizoApplication.instance
            var appInfo = "";
            try {
                val versionName = appContext.packageManager
                    .getPackageInfo(appContext.packageName, PackageManager.GET_META_DATA).versionName
                var versionCode = appContext.packageManager.getPackageInfo(appContext.packageName, 0).longVersionCode
                if (!TextUtils.isEmpty(versionName))
                   appInfo = "$versionName.$versionCode"

            } catch (e: PackageManager.NameNotFoundException) {
                appInfo = "";
            }
            params["Evrizo-App-Info"] = appInfo
            params["X-Evrizo-Supported"] = featureLine
            params["Authorization"] = "Bearer " + ticket

            // A GET with no body. getHeaders returns only the three entries built above, so these
            // are the request's headers.
            val request: Request<*> = object : JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                ResponseForwarder(success),
                CallbackForwarder(fail)
            ) {
                override fun getHeaders(): Map<String, String?> {
                    return params
                }
            }
            // Caching is off, so each download goes to the server instead of a cached response.
            request.setShouldCache(false)
            request.tag = "ignoreAuthHeader"
            EvrizoApplication.instance.networkManager.requestQueue.add(request)
        }

        fun isDownloadVoiceMail(obj: JSONObject): Boolean {
            try {
                if (obj.has("name")) {
                    // equals compares against whatever value "name" holds, so only a string
                    // spelled exactly downloadVoiceMail matches; the comparison is case-sensitive.
                    if ("downloadVoiceMail" == obj.get("name")) {
                        return true
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Reads the "enabled" param from a feature JSON object.
         *
         * @param obj the deserialized JSON feature object
         * @param def the value returned when the object is null or has no "enabled" param
         */
        fun readEnabled(obj: JSONObject?, def: Boolean): Boolean {
            if (obj == null) {
                return def
            }
            // optString turns a JSON boolean into "true" or "false", and parseBoolean accepts only
            // "true" in any case. {"enabled":true} gives true, {"enabled":"yes"} gives false even
            // when def is true, and a missing key gives def.
            return java.lang.Boolean.parseBoolean(obj.optString("enabled", def.toString()))
        }

        fun applyFeature(obj: JSONObject?) {
            // A null object, a missing name and an empty name all return without changing any
            // flag.
            if (obj == null) return
            val name = obj.optString("name", "")
            if (TextUtils.isEmpty(name)) return
            var feature: UserConfigManager.SupportedFeatures? = null
            try {
                // A name that is not a SupportedFeatures entry makes valueOf throw. That is
                // printed and ignored, so unknown server features change nothing.
                feature = UserConfigManager.SupportedFeatures.valueOf(name)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            if (feature != null) {
                when (feature) {
                    UserConfigManager.SupportedFeatures.commLog -> MobileConfig.instance.setBoolean(
                        Keys.FeatureLog,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.acdAttendantGroups -> MobileConfig.instance.setBoolean(
                        Keys.FeatureACD,
                        readEnabled(obj, false)
                    )

                    // The "value" text is matched ignoring case. Any other text, or none at all,
                    // leaves FeatureTransfer unchanged. The stored value is the enum ordinal, so
                    // reordering TransferTypes changes what existing stored values mean.
                    UserConfigManager.SupportedFeatures.mobileTransferType -> {
                        val value = obj.optString("value", "")
                        if ("ATTENDED_TRANSFER".equals(value, ignoreCase = true)) {
                            MobileConfig.instance.setInt(
                                Keys.FeatureTransfer,
                                TransferTypes.ATTENDED_TRANSFER.ordinal
                            )
                        } else if ("BLIND_TRANSFER".equals(value, ignoreCase = true)) {
                            MobileConfig.instance.setInt(
                                Keys.FeatureTransfer,
                                TransferTypes.BLIND_TRANSFER.ordinal
                            )
                        }
                    }

                    UserConfigManager.SupportedFeatures.mobileVoIP -> MobileConfig.instance.setBoolean(
                        Keys.FeatureVoip,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.scheduledPresence -> MobileConfig.instance.setBoolean(
                        Keys.FeatureSchedulePresence,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.presenceUntilNextWorkingDay -> MobileConfig.instance.setBoolean(
                        Keys.FeaturePresenceUntilNextWorkingDay,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.availabilityOverride -> MobileConfig.instance.setBoolean(
                        Keys.FeatureAvailabilityOverride,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.diversion -> MobileConfig.instance.setBoolean(
                        Keys.FeatureDiversion,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.activityDiversion -> MobileConfig.instance.setBoolean(
                        Keys.FeatureActivityDiversion,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.contactStatus -> MobileConfig.instance.setBoolean(
                        Keys.FeatureContactStatus,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.conference -> MobileConfig.instance.setBoolean(
                        Keys.FeatureConference,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.directoryFields -> MobileConfig.instance.setBoolean(
                        Keys.FeatureDirectoryFields,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.federatedQueues -> MobileConfig.instance.setBoolean(
                        Keys.FeatureFederatedQueues,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.httpInitiatedTransfer -> MobileConfig.instance.setBoolean(
                        Keys.FeatureHTTPTransfer,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.contactScheduledPresence -> MobileConfig.instance.setBoolean(
                        Keys.FeatureContactScheduledPresence,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.outboundCallerId -> MobileConfig.instance.setBoolean(
                        Keys.FeatureOutboundCallerId,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.groupsCallLog -> MobileConfig.instance.setBoolean(
                        Keys.FeatureGroupsCallLog,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.downloadVoiceMail -> MobileConfig.instance.setBoolean(
                        Keys.FeatureDownloadVoiceMail,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.groups -> MobileConfig.instance.setBoolean(
                        Keys.FeatureGroups,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.groupsCallLogv2 -> MobileConfig.instance.setBoolean(
                        Keys.FeatureGroupsCallLogV2,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.mobileVoIPSettings -> MobileConfig.instance.setBoolean(
                        Keys.FeatureMobileVoipSettings,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.linkedOrgCollaboration -> MobileConfig.instance.setBoolean(
                        Keys.FeatureLinkedOrgCollaboration,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.callRecordingControl -> MobileConfig.instance.setBoolean(
                        Keys.FeatureCallRecordingControl,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.updateUserPhoto -> {
                        MobileConfig.instance
                            .setBoolean(Keys.FeatureUpdateUserPhoto, readEnabled(obj, false))
                    }

                    UserConfigManager.SupportedFeatures.cardDav -> MobileConfig.instance.setBoolean(
                        Keys.FeatureCardDav,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.conferenceEnhanced -> MobileConfig.instance.setBoolean(
                        Keys.FeatureConferenceEnhanced,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.ctiv5 -> MobileConfig.instance.setBoolean(
                        Keys.FeatureCTIV5,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.userDefinedDiversion -> MobileConfig.instance.setBoolean(
                        Keys.FeatureUserDefinedDiversion,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.cardDavConfig -> MobileConfig.instance.setBoolean(
                        Keys.FeatureCardDavConfig,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.linksAPI -> MobileConfig.instance.setBoolean(
                        Keys.FeatureLinksAPI,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.chat -> MobileConfig.instance.setBoolean(
                        Keys.FeatureChat,
                        readEnabled(obj, false)
                    )

                    UserConfigManager.SupportedFeatures.fileSharing -> MobileConfig.instance.setBoolean(
                        Keys.FeatureFileSharing,
                        readEnabled(obj, false)
                    )

                    // These five features default to true when "enabled" is missing, matching
                    // their reset values. Every other boolean feature defaults to false.
                    UserConfigManager.SupportedFeatures.legacyChat -> MobileConfig.instance.setBoolean(
                        Keys.FeatureLegacyChat,
                        readEnabled(obj, true)
                    )

                    UserConfigManager.SupportedFeatures.contactSync -> MobileConfig.instance.setBoolean(
                        Keys.FeatureContactSync,
                        readEnabled(obj, true)
                    )

                    UserConfigManager.SupportedFeatures.presenceActivity -> MobileConfig.instance.setBoolean(
                        Keys.FeaturePresenceActivity,
                        readEnabled(obj, true)
                    )

                    UserConfigManager.SupportedFeatures.presenceNote -> MobileConfig.instance.setBoolean(
                        Keys.FeaturePresenceNote,
                        readEnabled(obj, true)
                    )

                    UserConfigManager.SupportedFeatures.presenceRole -> MobileConfig.instance.setBoolean(
                        Keys.FeaturePresenceRole,
                        readEnabled(obj, true)
                    )
                }
            }
        }

        /**
         * Sets each boolean feature flag to its default before a new feature list is applied.
         * groups, updateUserPhoto, legacyChat, contactSync, presenceActivity, presenceNote and
         * presenceRole reset to true and the rest to false. applyFeature still defaults groups and
         * updateUserPhoto to false, so {"name":"groups"} with no "enabled" turns groups off.
         */
        fun resetFeatures() {
            MobileConfig.instance.setBoolean(Keys.FeatureVoip, false)
            MobileConfig.instance.setBoolean(Keys.FeatureLog, false)
            MobileConfig.instance.setBoolean(Keys.FeatureACD, false)
            MobileConfig.instance.setBoolean(Keys.FeatureSchedulePresence, false)
            MobileConfig.instance
                .setBoolean(Keys.FeaturePresenceUntilNextWorkingDay, false)
            MobileConfig.instance
                .setBoolean(Keys.FeatureAvailabilityOverride, false)

            MobileConfig.instance.setBoolean(Keys.FeatureDiversion, false)
            MobileConfig.instance
                .setBoolean(Keys.FeatureActivityDiversion, false)
            MobileConfig.instance.setBoolean(Keys.FeatureContactStatus, false)
            MobileConfig.instance.setBoolean(Keys.FeatureConference, false)
            MobileConfig.instance.setBoolean(Keys.FeatureDirectoryFields, false)
            MobileConfig.instance.setBoolean(Keys.FeatureFederatedQueues, false)
            MobileConfig.instance.setBoolean(Keys.FeatureHTTPTransfer, false)
            MobileConfig.instance
                .setBoolean(Keys.FeatureContactScheduledPresence, false)
            MobileConfig.instance
                .setBoolean(Keys.FeatureOutboundCallerId, false)
            MobileConfig.instance.setBoolean(Keys.FeatureGroupsCallLog, false)
            MobileConfig.instance.setBoolean(Keys.FeatureDownloadVoiceMail, false)
            MobileConfig.instance.setBoolean(Keys.FeatureGroupsCallLogV2, false)
            MobileConfig.instance.setBoolean(Keys.FeatureGroups, true)
            MobileConfig.instance.setBoolean(Keys.FeatureMobileVoipSettings, false)
            MobileConfig.instance
                .setBoolean(Keys.FeatureLinkedOrgCollaboration, false)
            MobileConfig.instance
                .setBoolean(Keys.FeatureCallRecordingControl, false)
            MobileConfig.instance.setBoolean(Keys.FeatureUpdateUserPhoto, true)
            MobileConfig.instance.setBoolean(Keys.FeatureCardDav, false)
            MobileConfig.instance
                .setBoolean(Keys.FeatureConferenceEnhanced, false)
            MobileConfig.instance.setBoolean(Keys.FeatureCTIV5, false)
            MobileConfig.instance
                .setBoolean(Keys.FeatureUserDefinedDiversion, false)
            MobileConfig.instance.setBoolean(Keys.FeatureCardDavConfig, false)
            MobileConfig.instance.setBoolean(Keys.FeatureLinksAPI, false)
            MobileConfig.instance.setBoolean(Keys.FeatureChat, false)
            MobileConfig.instance.setBoolean(Keys.FeatureFileSharing, false)
            MobileConfig.instance
                .setBoolean(Keys.FeatureLegacyChat, true)
            MobileConfig.instance
                .setBoolean(Keys.FeatureContactSync, true)
            MobileConfig.instance
                .setBoolean(Keys.FeaturePresenceActivity, true)
            MobileConfig.instance
                .setBoolean(Keys.FeaturePresenceNote, true)
            MobileConfig.instance
                .setBoolean(Keys.FeaturePresenceRole, true)
        }
    }
}
