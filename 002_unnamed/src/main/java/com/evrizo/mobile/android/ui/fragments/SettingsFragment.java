/*
 * Runs the app's settings screen, a preference list whose entries are shown, hidden and summarised
 * from MobileConfig values and feature flags. On resume the fragment joins UserConfigManager's
 * listeners and refreshes every summary; on pause it leaves that set again. Config changes reach
 * it as callbacks, which hand their work to a FragmentTask on the main thread. Between onStart and
 * onStop, MobileConfig listens to its SharedPreferences and keeps a string cache of them. When the
 * links feature flag is on, refreshing queues a request for external link ids, and replies come
 * back through MessageHandler to update the links section or open a link.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.engine.sdk.NetworkService;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.ChatsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.StatusListener;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.contacts.ContactsSyncUtil;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLink;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLinksIds;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.HashSet;

import unnamed.DarkModeClickListener;
import unnamed.BitmapUtils;
import unnamed.ExternalLinkClickListener;
import unnamed.EngineManager;
import unnamed.ExternalLinksRepository;
import unnamed.FragmentTask;
import unnamed.GsonRequest;
import unnamed.ExternalLinksErrorListener;
import unnamed.NavToolbarSetup;
import unnamed.NavigationHelper;
import unnamed.ExternalLinksIdsListener;
import unnamed.SettingsPreferenceAction;
import unnamed.WindowUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements StatusListener only for config-change notifications, which it gets while registered
 * between onResume and onPause.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements
        StatusListener {
    /**
     * Created with the fragment and bound to the main looper, so handleMessage runs on the UI
     * thread. The link request listeners are given this handler.
     */
    public final MessageHandler messageHandler = new MessageHandler(this);
    /**
     * Found by key "preferences" in onCreatePreferences. Link, category and notification lookups
     * go through it, and refreshPreferenceSummaries skips its screen-level block when it is null.
     */
    public PreferenceScreen preferenceScreen;

    /**
     * Shows or hides the entry. Does nothing when the value is unchanged; otherwise the list
     * picks up the change.
     */
    public static void setPreferenceEnabled(Preference preference, boolean enabled) {
        // Despite the parameter name, the flag drives visibility, not the enabled state, so a
        // hidden entry drops out of the list.
        boolean current = preference.isVisible();
        if (current != enabled) {
            preference.setVisible(enabled);
        }
    }

    /**
     * StatusListener callback with no effect in this fragment.
     */
    @Override
    public final void onReset() {
    }

    /**
     * StatusListener callback with no effect in this fragment; the progress value is ignored.
     */
    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onConfigChanged(UserConfigManager.ConfigChange configChange) {
        // Hands the reaction to a FragmentTask run on the main thread rather than touching
        // preferences on the calling thread.
        EvrizoApplication.Companion.runOnMainThread(new FragmentTask(this, 8));
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // Returns true for every key, so the click always counts as handled, even when navigation
        // below is skipped.
        String str = preference.getKey();
        if (TextUtils.equals(str, "app_settings")) {
            PermissionsHandler.getInstance().openAppSettings();
        } else if (TextUtils.equals(str, "draw_over_settings")) {
            PermissionsHandler.getInstance().openOverlaySettings();
        } else {
            // Any key other than the two system-screen keys opens the detail destination with that
            // key as its argument.
            NavController navController = NavHostFragment.Companion.findNavController(this);
            NavigationHelper.attach(this);
            // Only navigate while the settings destination is the current one
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.nav_settings_list) {
                // For example, clicking "logging" navigates with setting_key = "logging". navigate
                // resolves the action from the current destination, which is why the check above
                // guards it.
                NavOptions navOptions = NavigationHelper.getNavOptions();
                Bundle bundle = new Bundle();
                bundle.putString("setting_key", str);
                navController.navigate(R.id.action_settings_to_detail, bundle, navOptions);
            }
        }
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set on creation, before any view exists, so the status bar style applies as soon as the
        // screen appears.
        WindowUtils.setLightStatusBar(getActivity().getWindow(), false);
        // Opening settings removes the alert with id "voip".
        EvrizoAlertsManager.getInstance().removeAlertById("voip");
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The wrapper layout becomes the fragment's root, and the library's own list view is
        // nested inside its container. This is how the toolbar wired in onViewCreated sits around
        // the list.
        View inflate = layoutInflater.inflate(R.layout.settings_fragment, viewGroup, false);
        // super.onCreateView builds the list, so getListView below works only after this call.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(R.id.settings_list_container);
        viewGroup2.addView(onCreateView);
        float dimension = getResources().getDimension(R.dimen.settings_list_inset);
        RecyclerView recyclerView = getListView();
        // With clip-to-padding off, rows scroll through the horizontal inset instead of being cut
        // at it.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding((int) dimension, 0, (int) dimension, 0);
        recyclerView.setVerticalScrollBarEnabled(false);
        // Remove the list dividers and invalidate the item decorations
        setDivider(null);
        // Without an item animator, the visibility changes made by setPreferenceEnabled apply at
        // once instead of animating.
        recyclerView.setItemAnimator(null);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();

        UserConfigManager userConfigManager = UserConfigManager.instance;
        if (userConfigManager == null) {
            // Creates the singleton on demand so the listener set exists before removal.
            UserConfigManager.instance = new UserConfigManager();
        }
        UserConfigManager userConfigManager2 = UserConfigManager.instance;
        HashSet listeners = userConfigManager2.listeners;
        Intrinsics.checkNotNull(listeners);
        // Undoes the add made in onResume. Because listeners is a HashSet, a repeated add leaves
        // one entry, and removing an absent entry does nothing.
        listeners.remove(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();

        UserConfigManager userConfigManager = UserConfigManager.instance;
        if (userConfigManager == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        UserConfigManager userConfigManager2 = UserConfigManager.instance;
        // Registers before refreshing, so config changes that arrive during the refresh are not
        // missed.
        userConfigManager2.listeners.add(this);
        // Must run before the VoIP check below, because it sets the "voip" entry's visibility from
        // FeatureVoip.
        refreshPreferenceSummaries();
        if (getArguments() != null && getArguments().getBoolean("open_voip_settings", false)) {
            // The flag is removed before clicking, so a later resume with the same arguments does
            // not open VoIP settings again.
            getArguments().remove("open_voip_settings");
            Preference voipPreference = findPreference("voip");
            if (voipPreference != null && voipPreference.isVisible()) {
                // Clicks only a visible entry. With FeatureVoip off, the entry is hidden and the
                // request is dropped.
                voipPreference.performClick();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();

        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig = MobileConfig.instance;
        Map<String, Object> hashMap = mobileConfig.cache;
        // Starts MobileConfig listening and rebuilds its cache. This mirrors onStop, which
        // reverses each step.
        mobileConfig.listening = true;
        SharedPreferences sharedPreferences = mobileConfig.prefs;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(mobileConfig);
        }
        // Cleared before the loop, so the cache holds only keys seen in this pass. Keys missing
        // from the preferences get no entry at all, not a null one.
        hashMap.clear();
        for (MobileConfig.Keys keys : MobileConfig.Keys.values()) {
            if (!sharedPreferences.contains(keys.name())) {
                continue;
            }

            // Keys in this list are never cached. For example, a stored FeatureVoip is skipped,
            // while a stored CallSetup is cached under "CallSetup" with its getString value.
            if (keys == MobileConfig.Keys.Notification || keys == MobileConfig.Keys.NotificationActSIM
                    || keys == MobileConfig.Keys.NotificationIM || keys == MobileConfig.Keys.NotificationPresence
                    || keys == MobileConfig.Keys.NotificationLogEntries || keys == MobileConfig.Keys.FeatureACD
                    || keys == MobileConfig.Keys.FeatureLog || keys == MobileConfig.Keys.FeatureTransfer
                    || keys == MobileConfig.Keys.FeatureHTTPTransfer || keys == MobileConfig.Keys.FeatureVoip
                    || keys == MobileConfig.Keys.FeatureSchedulePresence || keys == MobileConfig.Keys.FeatureConference
                    || keys == MobileConfig.Keys.FeatureFederatedQueues
                    || keys == MobileConfig.Keys.FeatureOutboundCallerId || keys == MobileConfig.Keys.HasTimeZones
                    || keys == MobileConfig.Keys.VoipVibration) {
                continue;
            }

            String string = mobileConfig.getString(keys, null);
            hashMap.put(keys.name(), string);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();

        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig = MobileConfig.instance;
        // Clears MobileConfig state, stops listening, empties the cache and unregisters. It uses
        // the same singleton onStart registered, creating one only if none exists.
        mobileConfig.clearState();
        mobileConfig.listening = false;
        mobileConfig.cache.clear();
        SharedPreferences sharedPreferences = mobileConfig.prefs;
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(mobileConfig);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Wires the toolbar that the wrapper layout from onCreateView provides.
        NavToolbarSetup.setupToolbar(this, (MaterialToolbar) view.findViewById(R.id.toolbar));
    }

    /**
     * Inflates the settings hierarchy. A non-null key selects a nested screen, and that screen
     * must be a PreferenceScreen.
     */
    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        // The entries named after MobileConfig keys are kept where MobileConfig reads them.
        getPreferenceManager().setSharedPreferencesName("mobile_config");
        // A null key inflates the whole hierarchy; a non-null key roots it at the matching nested
        // screen.
        setPreferencesFromResource(R.xml.settings_preferences, str);
        this.preferenceScreen = (PreferenceScreen) findPreference("preferences");
        Preference darkModePreference = findPreference(MobileConfig.Keys.DarkMode.name());
        if (darkModePreference != null) {
            // The DarkMode entry gets its own click handling, so it does not follow the detail
            // navigation in onPreferenceTreeClick.
            darkModePreference.setOnPreferenceClickListener(new DarkModeClickListener(this));
        }
    }

    public final void updateDarkModeSummary() {
        // Maps the current mode to a summary string. Any mode outside the three handled cases
        // leaves the existing summary untouched.
        MobileConfig.DarkModePreference darkMode = BitmapUtils.getDarkMode();
        Preference darkModePreference = findPreference(MobileConfig.Keys.DarkMode.name());
        if (darkModePreference != null) {
            switch (darkMode) {
                case LIGHT_MODE:
                    darkModePreference.setSummary(R.string.settings_dark_mode_light);
                    break;
                case DARK_MODE:
                    darkModePreference.setSummary(R.string.settings_dark_mode_dark);
                    break;
                case SYSTEM_DEFAULT:
                    darkModePreference.setSummary(R.string.settings_dark_mode_system);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A non-empty URL shows the entry and gives it an ExternalLinkClickListener for that URL. An
     * empty or null URL hides it, and a null preference is ignored in both cases. For example, str
     * = "" hides the entry.
     */
    public final void bindLinkPreference(Preference preference, String str) {
        if (!TextUtils.isEmpty(str)) {
            if (preference != null) {
                setPreferenceEnabled(preference, true);
                preference.setOnPreferenceClickListener(new ExternalLinkClickListener(this, str));
            }
        } else if (preference != null) {
            setPreferenceEnabled(preference, false);
        }
    }

    public final void updateExternalLinks(ExternalLinksIds externalLinksIds) {
        // The server link list decides only which section appears. The three portal URLs
        // themselves come from MobileConfig.
        boolean z = MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureLinksAPI, false);
        Preference linksCategory = this.preferenceScreen.findPreference("links");
        Preference analyticsCategory = this.preferenceScreen.findPreference("uc_analytics_category");

        // Links layout: this needs the flag on and a non-empty id list. The analytics category is
        // then hidden and the links category shown. In every other case the analytics layout below
        // applies.
        if (z && externalLinksIds != null && !externalLinksIds.getLinks().isEmpty()) {
            if (analyticsCategory != null) {
                setPreferenceEnabled(analyticsCategory, false);
            }
            if (linksCategory != null) {
                setPreferenceEnabled(linksCategory, true);

                Preference adminPortal = this.preferenceScreen.findPreference("smp_portal");
                String string = MobileConfig.instance.getString(MobileConfig.Keys.LINK_ADMIN_PORTAL, null);
                // Each portal entry is shown only if its configured URL is non-empty, so a links
                // category can show any subset of the three.
                bindLinkPreference(adminPortal, string);

                bindLinkPreference(this.preferenceScreen.findPreference("uc_analytics_portal"), MobileConfig.instance.getString(MobileConfig.Keys.LINK_UC_ANALYTICS, null));

                bindLinkPreference(this.preferenceScreen.findPreference("recording_portal"), MobileConfig.instance.getString(MobileConfig.Keys.LINK_RECORDING_PORTAL, null));
            }
        } else {
            if (linksCategory != null) {
                // Analytics layout: the links category is hidden, and the analytics category shows
                // only when AnalyticsPortalUrl is non-empty. For example, flag off and an empty
                // URL hide both categories.
                setPreferenceEnabled(linksCategory, false);
            }

            if (analyticsCategory != null) {
                String string2 = MobileConfig.instance.getString(MobileConfig.Keys.AnalyticsPortalUrl, null);
                if (TextUtils.isEmpty(string2)) {
                    setPreferenceEnabled(analyticsCategory, false);
                    // Nothing follows the analytics branch, so returning here only skips binding
                    // the click action.
                    return;
                }

                setPreferenceEnabled(analyticsCategory, true);
                Preference analyticsPreference = this.preferenceScreen.findPreference("uc_analytics");
                if (analyticsPreference != null) {
                    // The click action carries the URL read above, so a later URL change needs
                    // another call to rebind it.
                    analyticsPreference.setOnPreferenceClickListener(new SettingsPreferenceAction(string2, this));
                }
            }
        }
    }

    public final void refreshPreferenceSummaries() {
        Preference voipPreference = findPreference("voip");
        if (voipPreference != null) {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }

            String policySummary;
            // Reads the stored policy number, defaulting to None's value. Any policy outside the
            // three cases leaves an empty text.
            switch (NetworkService.NetworkPolicy.fromInt(MobileConfig.instance.getInt(MobileConfig.Keys.NetworkPolicy, NetworkService.NetworkPolicy.None.getValue()))) {
                case None:
                    policySummary = getString(R.string.settings_network_policy_none);
                    break;
                case WifiAndMobile:
                    policySummary = getString(R.string.settings_network_policy_wifi_and_mobile);
                    break;
                case WifiOnly:
                    policySummary = getString(R.string.settings_network_policy_wifi_only);
                    break;
                default:
                    policySummary = "";
                    break;
            }

            EvrizoApplication.Companion.getInstance().refresh();

            // For example, with VoIP enabled and policy WifiOnly, the summary is the "on" text, "
            // - ", then the Wi-Fi-only text. With VoIP disabled, it is the "off" text whatever the
            // policy.
            voipPreference.setSummary(EngineManager.isVoipEnabled() ?
                getString(R.string.settings_on) + " - " + policySummary : getString(R.string.settings_off));
        }

        updateDarkModeSummary();

        // Visibility rules for whole sections run only when the root screen was found in
        // onCreatePreferences.
        if (this.preferenceScreen != null) {
            Preference voipCategory = this.preferenceScreen.findPreference("voip");
            if (voipCategory != null) {
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                }
                // FeatureVoip defaults to false, so the VoIP entry stays hidden until the flag is
                // stored as true.
                setPreferenceEnabled(voipCategory, MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureVoip, false));
            }

            Preference transferCategory = this.preferenceScreen.findPreference("transfer");
            if (transferCategory != null) {
                setPreferenceEnabled(transferCategory, CallTransferManager.isAvailable());
            }

            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }

            if (MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureLinksAPI, false)) {
                // Queues an asynchronous fetch of link ids. Its reply arrives later through
                // messageHandler, while the call below first lays out links from what
                // ExternalLinksRepository.getLinks returns now.
                GsonRequest<ExternalLinksIds> gsonRequest = new GsonRequest<>(0, ExternalLinksRepository.Companion.getUrl().toString(), ExternalLinksIds.class, new ExternalLinksIdsListener(this.messageHandler), new ExternalLinksErrorListener(this.messageHandler));
                EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(gsonRequest);
            }

            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            if (MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureLinksAPI, false)) {
                updateExternalLinks(ExternalLinksRepository.getLinks());
            } else {
                // With the flag off, null selects the analytics layout in updateExternalLinks.
                updateExternalLinks(null);
            }

            Preference syncContactSettings = preferenceScreen.findPreference("sync_contact_settings");
            if (syncContactSettings != null) {
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                }
                // Shown when FeatureContactSync is true (default true) or, failing that, when
                // FeatureCardDav is true (default false).
                boolean z2 = true;
                if (MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureContactSync, z2)) {
                    setPreferenceEnabled(syncContactSettings, true);
                } else {
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    if (MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureCardDav, false)) {
                        setPreferenceEnabled(syncContactSettings, true);
                    } else {
                        setPreferenceEnabled(syncContactSettings, false);
                    }
                }
            }

            Preference presenceNotification = preferenceScreen.findPreference("NotificationPresence");
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }

            // FeaturePresenceActivity defaults to true. This code only hides the entry; nothing in
            // this method shows it again.
            if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.FeaturePresenceActivity, true) && presenceNotification != null) {
                setPreferenceEnabled(presenceNotification, false);
            }

            Preference chatNotification = preferenceScreen.findPreference("NotificationIM");
            ChatsManager.getInstance();
            // The chat notification entry is hidden when legacy chat is off.
            if (!ChatsManager.isLegacyChatEnabled() && chatNotification != null) {
                setPreferenceEnabled(chatNotification, false);
            }

            // The notification category hides only when both children were found and both are
            // hidden. For example, presence activity off and legacy chat off hide the whole
            // category.
            if (chatNotification != null && !chatNotification.isVisible() && presenceNotification != null && !presenceNotification.isVisible()) {
                Preference notificationCategory = preferenceScreen.findPreference("Notification");
                if (notificationCategory != null) {
                    setPreferenceEnabled(notificationCategory, false);
                }
            }

            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }

            // The overlay-permission entry is hidden whenever the VoIP feature is off.
            if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureVoip, false)) {
                Preference drawOverSettings = preferenceScreen.findPreference("draw_over_settings");
                if (drawOverSettings != null) {
                    setPreferenceEnabled(drawOverSettings, false);
                }
            }
        }

        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        boolean z;
        // Repeats the contact-sync rule from the block above, but it runs even when
        // preferenceScreen is null, so the summary is kept in step.
        if (MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureContactSync, true)) {
            z = true;
        } else {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            if (MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureCardDav, false)) {
                z = true;
            } else {
                z = false;
            }
        }
        if (z) {
            MobileConfig.ContactsSyncStatus syncStatus = ContactsSyncUtil.Companion.getSyncStatus();
            Preference contactSyncPreference = findPreference(MobileConfig.Keys.ContactSync.name());
            if (contactSyncPreference != null) {
                // Summaries depend on both the chosen scope and whether sync is enabled. For
                // example, favourites scope with sync disabled shows the favourites-off text.
                switch (syncStatus) {
                    case CONTACT_SYNC_OFF:
                        contactSyncPreference.setSummary(R.string.settings_off);
                        break;
                    case CONTACT_SYNC_FAVORITES:
                        int favoritesSummary = ContactsSyncUtil.Companion.isEnabled() ? R.string.settings_contact_sync_favorites_on : R.string.settings_contact_sync_favorites_off;

                        contactSyncPreference.setSummary(favoritesSummary);
                        break;
                    case CONTACT_SYNC_ALL:
                        int allSummary = ContactsSyncUtil.Companion.isEnabled() ? R.string.settings_contact_sync_all_on : R.string.settings_contact_sync_all_off;

                        contactSyncPreference.setSummary(allSummary);
                        break;
                    default:
                        break;
                }
            }
        }

        Preference callSetupPreference = findPreference("callsetup");
        if (callSetupPreference != null) {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            // Any stored value other than "direct", or the default when nothing is stored, decides
            // the summary. Every non-"direct" value shows the callback text.
            if (MobileConfig.instance.getString(MobileConfig.Keys.CallSetup, "direct").equals("direct")) {
                callSetupPreference.setSummary(R.string.settings_call_setup_direct);
            } else {
                callSetupPreference.setSummary(R.string.settings_call_setup_callback);
            }
        }

        Preference transferPreference = findPreference("transfer");
        if (transferPreference != null) {
            MobileConfig.TransferBehaviour[] behaviours = MobileConfig.TransferBehaviour.values();
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            // The stored int is used as an ordinal into TransferBehaviour.values(), with ASK's
            // ordinal as the default. For example, storing ALWAYS_BLIND_TRANSFER.ordinal() shows
            // the blind-transfer text.
            switch (behaviours[MobileConfig.instance.getInt(MobileConfig.Keys.UserSelectedTransfer, MobileConfig.TransferBehaviour.ASK.ordinal())]) {
                case ALWAYS_ATTENDED_TRANSFER:
                    transferPreference.setSummary(R.string.settings_transfer_attended);
                    break;
                case ALWAYS_BLIND_TRANSFER:
                    transferPreference.setSummary(R.string.settings_transfer_blind);
                    break;
                case ASK:
                    transferPreference.setSummary(R.string.settings_transfer_ask);
                    break;
                default:
                    break;
            }
        }

        Preference loggingPreference = findPreference("logging");
        if (loggingPreference != null) {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            // EngineLoggingEnabled defaults to false, so the entry reads "off" until the flag is
            // stored.
            if (MobileConfig.instance.getBoolean(MobileConfig.Keys.EngineLoggingEnabled, false)) {
                loggingPreference.setSummary(R.string.settings_on);
            } else {
                loggingPreference.setSummary(R.string.settings_off);
            }
        }
    }

    /**
     * Delivers link results to the fragment on the main thread. Message code 1000 carries an
     * ExternalLinksIds to lay out, and 1001 carries an ExternalLink to open.
     */
    public final class MessageHandler extends Handler {
        public final WeakReference<SettingsFragment> fragmentRef;

        public MessageHandler(SettingsFragment settingsFragment) {
            super(Looper.getMainLooper());
            // The fragment is read through a weak reference, and messages that arrive after it is
            // cleared are dropped.
            this.fragmentRef = new WeakReference<SettingsFragment>(settingsFragment);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            SettingsFragment settingsFragment = fragmentRef.get();
            if (settingsFragment != null) {
                switch (message.what) {
                    case 1000:
                        // A null payload is passed through and selects the analytics layout in
                        // updateExternalLinks.
                        settingsFragment.updateExternalLinks((ExternalLinksIds) message.obj);
                        return;
                    case 1001:
                        ExternalLink externalLink = (ExternalLink) message.obj;
                        // A message without a link is ignored.
                        if (externalLink == null) {
                            return;
                        }
                        Uri parse = Uri.parse(externalLink.getUrl());
                        if (parse == null) {
                            return;
                        }

                        // Opens the link URL with a standard VIEW intent started from the
                        // fragment. Any other message code falls through and is ignored.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(parse);
                        settingsFragment.startActivity(intent);
                        return;
                    default:
                }
            }
        }
    }
}
