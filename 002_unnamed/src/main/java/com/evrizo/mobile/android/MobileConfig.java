/*
 * Keeps the app's settings in the private "mobile_config" shared preferences, each under the name
 * of a Keys constant, and caches values that getString and getBoolean read in a map keyed by that
 * same name. The constructor registers the object as a change listener, so any write drops the
 * cached entry for its key and the next read goes back to the preferences. The setters also drop
 * the entry before writing. After clearState only those setter removals keep the cache in step
 * with the preferences. The account name and SIP address are built from the stored user name and
 * domain.
 */
package com.evrizo.mobile.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The app's configuration: what activation and the server's mobile config gave, and the user's
 * settings, kept in shared preferences under the names of {@link Keys}. Values read are cached until
 * the preferences change.
 */
public final class MobileConfig implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Other code reads this static; chat sign-in returns early while it is null.
     */
    public static MobileConfig instance;

    public final SharedPreferences prefs;
    /**
     * Holds only Strings put by getString and Booleans put by getBoolean; a default value is never
     * cached, so each call's own default still applies while the key is unset.
     */
    public final Map<String, Object> cache = new HashMap<>();
    /**
     * True from the constructor until clearState.
     */
    public boolean listening;
    /** Guards the sets of values that readers and writers of the preferences handle as a whole. */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Each constant's name() is the preference key, so renaming a constant makes it read a
     * different stored value.
     */
    public enum Keys {
        AnalyticsPortalUrl, AppForeground, CachePurgedTime, CacheTtl, CallSetup, CardDavURL, ChatServerFederationId,
        CmmbServerUrl, ContactSync, DarkMode, DeviceNumber, DirectorySourceId, EmergencyNumbers, EngineLoggingEnabled,
        FeatureACD, FeatureActivityDiversion, FeatureAvailabilityOverride, FeatureCTIV5, FeatureCallRecordingControl,
        FeatureCardDav, FeatureCardDavConfig, FeatureChat, FeatureConference, FeatureConferenceEnhanced,
        FeatureContactScheduledPresence, FeatureContactStatus, FeatureContactSync, FeatureDirectoryFields,
        FeatureDiversion, FeatureDownloadVoiceMail, FeatureFederatedQueues, FeatureFileSharing, FeatureGroups,
        FeatureGroupsCallLog, FeatureGroupsCallLogV2, FeatureHTTPTransfer, FeatureLegacyChat,
        FeatureLinkedOrgCollaboration, FeatureLinksAPI, FeatureLog, FeatureMobileVoipSettings, FeatureOutboundCallerId,
        FeaturePresenceActivity, FeaturePresenceNote, FeaturePresenceRole, FeaturePresenceUntilNextWorkingDay,
        FeatureSchedulePresence, FeatureTransfer, FeatureUpdateUserPhoto, FeatureUserDefinedDiversion, FeatureVoip,
        FirstDayOfWeek, HasTimeZones, LINK_ADMIN_PORTAL, LINK_RECORDING_PORTAL, LINK_UC_ANALYTICS, MatrixHomeServer,
        MobileId, NetworkPolicy, Notification, NotificationActSIM, NotificationIM, NotificationLogEntries,
        NotificationPresence, SelfManagedConnectionService, ServerAddress, ServerVersion,
        SmgConfigMobileClientId, SmgConfigName, SmgConfigRealm, SmgConfigServerUrl, Ticket, TimeoutUpdateFromServer,
        TimeoutUpdateUserConfig, TransferPrefix, UserContactId, UserDisplayName, UserDomain, UserName,
        UserSelectedTransfer, VoipDisabled, VoipVibration, gsmTransferPopup
    }

    public enum TransferTypes {
        BLIND_TRANSFER, ATTENDED_TRANSFER
    }

    public enum TransferBehaviour {
        ASK, ALWAYS_BLIND_TRANSFER, ALWAYS_ATTENDED_TRANSFER
    }

    public enum DarkModePreference {
        SYSTEM_DEFAULT, LIGHT_MODE, DARK_MODE
    }

    /** Stored by ordinal under {@link Keys#ContactSync}: off, all contacts, the favourites only. */
    public enum ContactsSyncStatus {
        /**
         * Adding or reordering constants changes which status an already stored ordinal maps to.
         */
        CONTACT_SYNC_OFF, CONTACT_SYNC_ALL, CONTACT_SYNC_FAVORITES;

        public static kotlin.enums.EnumEntries<ContactsSyncStatus> getEntries() {
            return kotlin.enums.EnumEntriesKt.enumEntries(values());
        }
    }

    public MobileConfig() {
        this.prefs = EvrizoApplication.Companion.getAppContext().getSharedPreferences("mobile_config", Context.MODE_PRIVATE);
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        this.listening = true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key empties the whole cache, since any entry may have changed.
        if (key == null) {
            cache.clear();
        } else {
            cache.remove(key);
        }
    }

    /** Stops listening to the preferences and drops the cached values. */
    public void clearState() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        listening = false;
        cache.clear();
    }

    /**
     * The cache is checked only for a String, so a Boolean cached under the same key by getBoolean
     * is skipped and the preferences are read again.
     */
    public String getString(Keys key, String defaultValue) {
        Object cached = cache.get(key.name());
        if (cached instanceof String) {
            return (String) cached;
        }
        // A number or switch stored under the key is read as its text.
        Object stored = prefs.getAll().get(key.name());
        // The stored value is turned into text whatever its type: an int 5 gives "5" and a boolean
        // true gives "true".
        String value = stored == null ? defaultValue : String.valueOf(stored);
        if (value != null && stored != null) {
            cache.put(key.name(), value);
        }
        return value;
    }

    public void setString(Keys key, String value) {
        // The entry is dropped before the write, so a read right after it cannot return the old
        // cached text.
        cache.remove(key.name());
        prefs.edit().putString(key.name(), value).apply();
    }

    public boolean getBoolean(Keys key, boolean defaultValue) {
        Object cached = cache.get(key.name());
        if (cached instanceof Boolean) {
            return (Boolean) cached;
        }
        // Returning the default here keeps it out of the cache.
        if (!prefs.contains(key.name())) {
            return defaultValue;
        }
        // If a non-boolean value is stored under the key, SharedPreferences.getBoolean throws
        // ClassCastException.
        boolean value = prefs.getBoolean(key.name(), defaultValue);
        cache.put(key.name(), value);
        return value;
    }

    public void setBoolean(Keys key, boolean value) {
        cache.remove(key.name());
        prefs.edit().putBoolean(key.name(), value).apply();
    }

    public int getInt(Keys key, int defaultValue) {
        // Not cached: each call reads the preferences.
        return prefs.getInt(key.name(), defaultValue);
    }

    public void setInt(Keys key, int value) {
        cache.remove(key.name());
        prefs.edit().putInt(key.name(), value).apply();
    }

    public boolean contains(Keys key) {
        return prefs.contains(key.name());
    }

    public void remove(Keys key) {
        cache.remove(key.name());
        prefs.edit().remove(key.name()).apply();
    }

    /** Writes what was set so far at once. */
    public void save() {
        prefs.edit().commit();
    }

    public void setEmergencyNumbers(Set<String> numbers) {
        // The set is copied so that later changes to the caller's set do not reach the stored one.
        // The cache is not touched here; the change listener drops any cached entry.
        prefs.edit().putStringSet(Keys.EmergencyNumbers.name(), new HashSet<>(numbers)).apply();
    }

    /** The numbers a distribution group's agent login sends: the device's number. */
    public String getDelimitedNumbers() {
        return getString(Keys.DeviceNumber, "");
    }

    public Set<String> getEmergencyNumbers() {
        // When nothing is stored, this returns a new empty set. Under the SharedPreferences
        // contract, a stored set that is returned must not be modified.
        return prefs.getStringSet(Keys.EmergencyNumbers.name(), new HashSet<>());
    }

    /** Activated: the device holds a server address, a domain, a user and a ticket. */
    public boolean isConfigured() {
        // Each of the four values is read with "" as its default, so a missing key counts as
        // empty. One empty value makes the result false.
        return !TextUtils.isEmpty(getString(Keys.ServerAddress, ""))
                && !TextUtils.isEmpty(getString(Keys.UserDomain, ""))
                && !TextUtils.isEmpty(getString(Keys.UserName, ""))
                && !TextUtils.isEmpty(getString(Keys.Ticket, ""));
    }

    public String getUserId() {
        return getAccountName();
    }

    public String getMobileId() {
        return getString(Keys.MobileId, "");
    }

    public String getUserContactId() {
        return getString(Keys.UserContactId, "");
    }

    public String getSipAddress() {
        // With user name u and domain d this gives "sip:u@d"; with neither stored it gives
        // "sip:@".
        return "sip:" + getAccountName();
    }

    /** user@domain, the name of the account on the device. */
    public String getAccountName() {
        return getString(Keys.UserName, "") + "@" + getString(Keys.UserDomain, "");
    }
}
