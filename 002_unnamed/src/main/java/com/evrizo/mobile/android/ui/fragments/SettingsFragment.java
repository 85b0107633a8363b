package com.evrizo.mobile.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.engine.sdk.NetworkService;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.ChatsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.StatusListener;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.contacts.ContactsSyncUtil;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLink;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLinksIds;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.ActionRouter;
import unnamed.BitmapUtils;
import unnamed.CallbackAdapter6;
import unnamed.EngineManager;
import unnamed.ExternalLinksRepository;
import unnamed.FragmentTask;
import unnamed.GsonRequest;
import unnamed.MultiActionHandler;
import unnamed.MultiFunctionAdapter;
import unnamed.MultiPurposeFunction;
import unnamed.NavToolbarSetup;
import unnamed.NavigationHelper;
import unnamed.NullChecks;
import unnamed.PreferenceManagerCompat;
import unnamed.SettingsActionListener;
import unnamed.SettingsPreferenceAction;
import unnamed.WindowUtils;
import unnamed.ap4;
import unnamed.ho4;
import unnamed.tc5;

/**
 * Settings screen built from an XML preference hierarchy. It listens for user config changes only
 * between onResume and onPause. It keeps the enabled state and summaries of its entries in step
 * with MobileConfig and the feature flags.
 */
public class SettingsFragment extends androidx.preference.b implements
        StatusListener,
        androidx.preference.b.e {
    /**
     * Bound to the main looper and holding this fragment only weakly, so queued network results
     * cannot keep a destroyed fragment alive.
     */
    public final MessageHandler messageHandler = new MessageHandler(this);
    public PreferenceScreen preferenceScreen;

    /**
     * Does nothing when the value is unchanged. Otherwise it stores the flag and, if the
     * preference is attached to an adapter, reposts that adapter's sync runnable so the list picks
     * up the change.
     */
    public static void setPreferenceEnabled(Preference preference, boolean enabled) {
        boolean current = preference.L;
        if (current != enabled) {
            if (current != enabled) {
                preference.L = enabled;
                androidx.preference.c adapter = preference.V;
                if (adapter != null) {
                    Handler handler = adapter.i;
                    androidx.preference.c.a syncRunnable = adapter.k;
                    // Removing before posting leaves at most one pending sync, even when many
                    // preferences change in one pass.
                    handler.removeCallbacks(syncRunnable);
                    handler.post(syncRunnable);
                }
            }
        }
    }

    @Override
    public final void onProcessed() {
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onConfigChanged(UserConfigManager.ConfigChange configChange) {
        // The change is handled through runOnMainThread, so preferences are only touched on the
        // main thread whatever thread reports it.
        EvrizoApplication.Companion.runOnMainThread(new FragmentTask(this, 8));
    }

    /**
     * Click routing. "app_settings" and "draw_over_settings" open system screens. Every other key
     * navigates to the detail destination and passes the clicked key along.
     */
    public final void n(Preference preference) {
        String str = preference.A;
        if (TextUtils.equals(str, "app_settings")) {
            PermissionsHandler.getInstance().openAppSettings();
        } else if (TextUtils.equals(str, "draw_over_settings")) {
            PermissionsHandler.getInstance().openOverlaySettings();
        } else {
            ho4 navController = NavHostFragment.a.a(this);
            NavigationHelper.attach(this);
            // Only navigate while the settings destination is the current one
            if (navController.b.f() != null && navController.b.f().b.e == 2131297707) {
                ap4 navOptions = NavigationHelper.getNavOptions();
                Bundle bundle = new Bundle();
                // The destination receives the exact key of the clicked preference under
                // "setting_key".
                bundle.putString("setting_key", str);
                navController.c(2131296408, bundle, navOptions);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setLightStatusBar(getActivity().getWindow(), false);
        // Opening settings clears any pending "voip" alert.
        EvrizoAlertsManager.getInstance().removeAlertById("voip");
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493016, viewGroup, false);
        // The list view only exists after this super call, so the padding and divider setup below
        // must come after it.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(2131297708);
        // The preference list is placed inside this fragment's own layout so the toolbar can sit
        // around it.
        viewGroup2.addView(onCreateView);
        float dimension = getResources().getDimension(2131165421);
        RecyclerView recyclerView = super.c;
        recyclerView.setClipToPadding(false);
        // The same horizontal inset on both sides. The float is truncated, so 16.7px becomes 16px.
        recyclerView.setPadding((int) dimension, 0, (int) dimension, 0);
        recyclerView.setVerticalScrollBarEnabled(false);
        // Remove the list dividers and invalidate the item decorations
        androidx.preference.b.c dividerDecoration = super.a_4;
        dividerDecoration.b = 0;
        dividerDecoration.a = null;
        RecyclerView listView = dividerDecoration.d.c;
        // The invalidate is skipped when the list has no item decorations attached.
        if (listView.G.size() != 0) {
            RecyclerView.n layoutManager = listView.D;
            if (layoutManager != null) {
                layoutManager.c("Cannot invalidate item decorations during a scroll or layout");
            }
            listView.T();
            listView.requestLayout();
        }
        // With no item animator, rows rebuilt by setPreferenceEnabled change in place without
        // change animations.
        recyclerView.setItemAnimator(null);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();

        // The manager is created on first use here and in onResume, so both sides always work on
        // the same instance.
        UserConfigManager userConfigManager = UserConfigManager.instance;
        if (userConfigManager == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        UserConfigManager userConfigManager2 = UserConfigManager.instance;
        HashSet listeners = userConfigManager2.listeners;
        NullChecks.checkNotNull(listeners);
        // Pairs with the add in onResume. Config changes stop arriving while the fragment is
        // paused.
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
        // The listener set is a HashSet, so registering again on every resume adds no duplicate.
        userConfigManager2.listeners.add(this);
        // Changes made while paused were not delivered to onConfigChanged, so summaries are
        // rebuilt on every resume.
        refreshPreferenceSummaries();
        if (getArguments() != null && getArguments().getBoolean("open_voip_settings", false)) {
            // The flag is removed before use, so the VoIP screen opens automatically once and not
            // on each later resume.
            getArguments().remove("open_voip_settings");
            Preference voipPreference = i("voip");
            if (voipPreference != null && voipPreference.L) {
                voipPreference.w();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();

        if (MobileConfig.INSTANCE == null) {
            MobileConfig.INSTANCE = new MobileConfig();
        }
        MobileConfig mobileConfig = MobileConfig.INSTANCE;
        HashMap<String, String> hashMap = mobileConfig.cache;
        // MobileConfig listens to preference changes only from onStart to onStop. onStop undoes
        // each step taken here.
        mobileConfig.listening = true;
        SharedPreferences sharedPreferences = mobileConfig.prefs;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(mobileConfig);
        }
        // Cleared before refilling so values from a previous start do not survive.
        hashMap.clear();
        for (MobileConfig.Keys keys : MobileConfig.Keys.getEntries()) {
            if (!sharedPreferences.contains(keys.name())) {
                continue;
            }

            if (keys == MobileConfig.Keys.Notification || keys == MobileConfig.Keys.NotificationActSIM
                    || keys == MobileConfig.Keys.NotificationIM || keys == MobileConfig.Keys.NotificationPresence
                    || keys == MobileConfig.Keys.NotificationLogEntries || keys == MobileConfig.Keys.FeatureACD
                    || keys == MobileConfig.Keys.FeatureLog || keys == MobileConfig.Keys.FeatureTransfer
                    || keys == MobileConfig.Keys.FeatureHTTPTransfer || keys == MobileConfig.Keys.FeatureVoip
                    || keys == MobileConfig.Keys.FeatureSchedulePresence || keys == MobileConfig.Keys.FeatureConference
                    || keys == MobileConfig.Keys.FeatureFederatedQueues
                    || keys == MobileConfig.Keys.FeatureOutboundCallerId || keys == MobileConfig.Keys.HasTimeZones
                    || keys == MobileConfig.Keys.VoipVibration) {
                break;
            }

            String string = mobileConfig.getString(keys, null);
            hashMap.put(keys.name(), string);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();

        if (MobileConfig.INSTANCE == null) {
            MobileConfig.INSTANCE = new MobileConfig();
        }
        MobileConfig mobileConfig = MobileConfig.INSTANCE;
        // Mirror of onStart. After this, MobileConfig gets no preference callbacks and holds no
        // cached values.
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
        NavToolbarSetup.setupToolbar(this, (MaterialToolbar) view.findViewById(2131297880));
    }

    /**
     * Inflates the settings hierarchy. This must run after super.onCreate, otherwise it fails with
     * a runtime error. A non-null key selects a nested screen, and that screen must be a
     * PreferenceScreen.
     */
    public final void q(String str) {
        PreferenceManagerCompat preferenceManagerCompat = super.b;
        if (preferenceManagerCompat != null) {
            Context requireContext = requireContext();
            // Commits are held while the XML is inflated. Any pending edits are applied once
            // through apply() afterwards.
            preferenceManagerCompat.noCommit = true;
            tc5 preferenceInflater = new tc5(requireContext, preferenceManagerCompat);
            XmlResourceParser xml = requireContext.getResources().getXml(2132148242);
            PreferenceGroup inflate;
            try {
                inflate = preferenceInflater.c(xml);
            } finally {
                // The parser is closed even when inflation throws.
                xml.close();
            }
            Preference preference = (PreferenceScreen) inflate;
            preference.m(preferenceManagerCompat);
            SharedPreferences.Editor editor = preferenceManagerCompat.editor;
            if (editor != null) {
                editor.apply();
            }
            preferenceManagerCompat.noCommit = false;
            if (str != null) {
                preference = ((PreferenceGroup) preference).E(str);
                if (!(preference instanceof PreferenceScreen)) {
                    String concatThree = MultiFunctionAdapter.concatThree("Preference object with key ", str, " is not a PreferenceScreen");
                    MultiPurposeFunction.failIllegalArgument(concatThree);
                    return;
                }
            }
            PreferenceScreen rootScreen = (PreferenceScreen) preference;
            PreferenceManagerCompat preferenceManagerCompat2 = super.b;
            PreferenceGroup currentScreen = preferenceManagerCompat2.screen;
            // The screen is only replaced when it differs, which avoids a needless rebind on a
            // repeated call.
            if (rootScreen != currentScreen) {
                if (currentScreen != null) {
                    currentScreen.r();
                }
                preferenceManagerCompat2.screen = rootScreen;
                super.e = true;
                if (super.i) {
                    Handler handler = super.n;
                    // Message 1 is only posted when none is queued, so repeated calls bind the
                    // list once.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
            // Looked up only after the new root is installed. The refresh code skips most of its
            // work while this is null.
            this.preferenceScreen = (PreferenceScreen) i("preferences");
            Preference darkModePreference = i(MobileConfig.Keys.DarkMode.name());
            if (darkModePreference != null) {
                darkModePreference.i = new MultiActionHandler(this);
            }
            return;
        }
        MultiPurposeFunction.failRuntime("This should be called after super.onCreate.");
    }

    /**
     * A mode outside the three known values leaves the summary unchanged.
     */
    public final void updateDarkModeSummary() {
        MobileConfig.DarkModePreference darkMode = BitmapUtils.getDarkMode();
        Preference darkModePreference = i(MobileConfig.Keys.DarkMode.name());
        if (darkModePreference != null) {
            switch (darkMode) {
                case LIGHT_MODE:
                    darkModePreference.A(2131951928);
                    break;
                case DARK_MODE:
                    darkModePreference.A(2131951927);
                    break;
                case SYSTEM_DEFAULT:
                    darkModePreference.A(2131951929);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An empty or null URL disables the entry. Otherwise the entry is enabled and its click opens
     * that URL. A null preference is ignored.
     */
    public final void bindLinkPreference(Preference preference, String str) {
        if (!TextUtils.isEmpty(str)) {
            if (preference != null) {
                setPreferenceEnabled(preference, true);
                preference.i = new SettingsActionListener(this, str);
            }
        } else if (preference != null) {
            setPreferenceEnabled(preference, false);
        }
    }

    /**
     * The links category and the analytics category are shown exclusively. Links win when the
     * links API is on and at least one link exists. A null or empty result falls back to the
     * analytics portal, which is disabled when AnalyticsPortalUrl is empty.
     */
    public final void updateExternalLinks(ExternalLinksIds externalLinksIds) {
        boolean z = MobileConfig.provider.get().getBoolean(MobileConfig.Keys.FeatureLinksAPI, false);
        Preference linksCategory = this.preferenceScreen.E("links");
        Preference analyticsCategory = this.preferenceScreen.E("uc_analytics_category");

        if (z && externalLinksIds != null && !externalLinksIds.getLinks().isEmpty()) {
            if (analyticsCategory != null) {
                setPreferenceEnabled(analyticsCategory, false);
            }
            if (linksCategory != null) {
                setPreferenceEnabled(linksCategory, true);

                // Each portal entry is enabled or disabled separately, according to whether its
                // own URL is configured.
                Preference adminPortal = this.preferenceScreen.E("smp_portal");
                String string = MobileConfig.provider.get().getString(MobileConfig.Keys.LINK_ADMIN_PORTAL, null);
                bindLinkPreference(adminPortal, string);

                bindLinkPreference(this.preferenceScreen.E("uc_analytics_portal"), MobileConfig.provider.get().getString(MobileConfig.Keys.LINK_UC_ANALYTICS, null));

                bindLinkPreference(this.preferenceScreen.E("recording_portal"), MobileConfig.provider.get().getString(MobileConfig.Keys.LINK_RECORDING_PORTAL, null));
            }
        } else {
            if (linksCategory != null) {
                setPreferenceEnabled(linksCategory, false);
            }

            if (analyticsCategory != null) {
                String string2 = MobileConfig.provider.get().getString(MobileConfig.Keys.AnalyticsPortalUrl, null);
                if (TextUtils.isEmpty(string2)) {
                    setPreferenceEnabled(analyticsCategory, false);
                    return;
                }

                setPreferenceEnabled(analyticsCategory, true);
                Preference analyticsPreference = this.preferenceScreen.E("uc_analytics");
                if (analyticsPreference != null) {
                    analyticsPreference.i = new SettingsPreferenceAction(string2, this);
                }
            }
        }
    }

    public final void refreshPreferenceSummaries() {
        Preference voipPreference = i("voip");
        if (voipPreference != null) {
            if (MobileConfig.INSTANCE == null) {
                MobileConfig.INSTANCE = new MobileConfig();
            }

            String policySummary;
            // The policy defaults to None when it has never been stored. An unmatched value gives
            // an empty text, for example "X - ".
            switch (NetworkService.NetworkPolicy.fromInt(MobileConfig.INSTANCE.getInt(MobileConfig.Keys.NetworkPolicy, NetworkService.NetworkPolicy.None.getValue()))) {
                case None:
                    policySummary = getString(2131952044);
                    break;
                case WifiAndMobile:
                    policySummary = getString(2131952725);
                    break;
                case WifiOnly:
                    policySummary = getString(2131952726);
                    break;
                default:
                    policySummary = "";
                    break;
            }

            EvrizoApplication.Companion.getGlobalComponent().refresh();

            voipPreference.B(EngineManager.isVoipDisabled() ?
                getString(2131952060) + " - " + policySummary : getString(2131952059));
        }

        updateDarkModeSummary();

        if (this.preferenceScreen != null) {
            Preference voipCategory = this.preferenceScreen.E("voip");
            if (voipCategory != null) {
                if (MobileConfig.INSTANCE == null) {
                    MobileConfig.INSTANCE = new MobileConfig();
                }
                setPreferenceEnabled(voipCategory, MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.FeatureVoip, false));
            }

            Preference transferCategory = this.preferenceScreen.E("transfer");
            if (transferCategory != null) {
                setPreferenceEnabled(transferCategory, CallTransferManager.isAvailable());
            }

            if (MobileConfig.INSTANCE == null) {
                MobileConfig.INSTANCE = new MobileConfig();
            }

            if (MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.FeatureLinksAPI, false)) {
                // The fetch is asynchronous. Its result goes through messageHandler, so it is
                // applied on the main thread and dropped once the fragment is gone.
                GsonRequest<ExternalLinksIds> gsonRequest = new GsonRequest<>(0, ExternalLinksRepository.Companion.getUrl().toString(), ExternalLinksIds.class, new CallbackAdapter6(this.messageHandler), new ActionRouter(this.messageHandler, 5));
                EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(gsonRequest);
            }

            if (MobileConfig.INSTANCE == null) {
                MobileConfig.INSTANCE = new MobileConfig();
            }
            // The links already held by the repository are shown straight away instead of waiting
            // for the request. A disabled feature passes null, which takes the fallback branch.
            if (MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.FeatureLinksAPI, false)) {
                updateExternalLinks(ExternalLinksRepository.getLinks());
            } else {
                updateExternalLinks(null);
            }

            Preference syncContactSettings = preferenceScreen.E("sync_contact_settings");
            if (syncContactSettings != null) {
                if (MobileConfig.INSTANCE == null) {
                    MobileConfig.INSTANCE = new MobileConfig();
                }
                boolean z2 = true;
                // Enabled when either ContactSync (default true) or CardDav (default false) is on.
                // The same rule gates the sync summary further down.
                if (MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.FeatureContactSync, z2)) {
                    setPreferenceEnabled(syncContactSettings, true);
                } else {
                    if (MobileConfig.INSTANCE == null) {
                        MobileConfig.INSTANCE = new MobileConfig();
                    }
                    if (MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.FeatureCardDav, false)) {
                        setPreferenceEnabled(syncContactSettings, true);
                    } else {
                        setPreferenceEnabled(syncContactSettings, false);
                    }
                }
            }

            Preference presenceNotification = preferenceScreen.E("NotificationPresence");
            if (MobileConfig.INSTANCE == null) {
                MobileConfig.INSTANCE = new MobileConfig();
            }

            // Presence defaults to on, so the entry is disabled only when the flag is explicitly
            // false.
            if (!MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.FeaturePresenceActivity, true) && presenceNotification != null) {
                setPreferenceEnabled(presenceNotification, false);
            }

            Preference chatNotification = preferenceScreen.E("NotificationIM");
            ChatsManager.getInstance();
            if (!ChatsManager.isLegacyChatEnabled() && chatNotification != null) {
                setPreferenceEnabled(chatNotification, false);
            }

            // The whole Notification category is disabled only when both child entries exist and
            // both ended up disabled above.
            if (chatNotification != null && !chatNotification.L && presenceNotification != null && !presenceNotification.L) {
                Preference notificationCategory = preferenceScreen.E("Notification");
                if (notificationCategory != null) {
                    setPreferenceEnabled(notificationCategory, false);
                }
            }

            if (MobileConfig.INSTANCE == null) {
                MobileConfig.INSTANCE = new MobileConfig();
            }

            // The draw-over setting is disabled whenever VoIP is off.
            if (!MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.FeatureVoip, false)) {
                Preference drawOverSettings = preferenceScreen.E("draw_over_settings");
                if (drawOverSettings != null) {
                    setPreferenceEnabled(drawOverSettings, false);
                }
            }
        }

        if (MobileConfig.INSTANCE == null) {
            MobileConfig.INSTANCE = new MobileConfig();
        }
        boolean z;
        if (MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.FeatureContactSync, true)) {
            z = true;
        } else {
            if (MobileConfig.INSTANCE == null) {
                MobileConfig.INSTANCE = new MobileConfig();
            }
            if (MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.FeatureCardDav, false)) {
                z = true;
            } else {
                z = false;
            }
        }
        if (z) {
            MobileConfig.ContactsSyncStatus syncStatus = ContactsSyncUtil.Companion.getSyncStatus();
            Preference contactSyncPreference = i(MobileConfig.Keys.ContactSync.name());
            if (contactSyncPreference != null) {
                switch (syncStatus) {
                    case CONTACT_SYNC_OFF:
                        contactSyncPreference.A(2131952059);
                        break;
                    case CONTACT_SYNC_FAVORITES:
                        // Each sync mode has two summaries, chosen by whether contact sync is
                        // currently enabled.
                        int favoritesSummary = ContactsSyncUtil.Companion.isEnabled() ? 2131952176 : 2131952173;

                        contactSyncPreference.A(favoritesSummary);
                        break;
                    case CONTACT_SYNC_ALL:
                        int allSummary = ContactsSyncUtil.Companion.isEnabled() ? 2131951714 : 2131953016;

                        contactSyncPreference.A(allSummary);
                        break;
                    default:
                        break;
                }
            }
        }

        Preference callSetupPreference = i("callsetup");
        if (callSetupPreference != null) {
            if (MobileConfig.INSTANCE == null) {
                MobileConfig.INSTANCE = new MobileConfig();
            }
            // A missing CallSetup value counts as "direct".
            if (MobileConfig.INSTANCE.getString(MobileConfig.Keys.CallSetup, "direct").equals("direct")) {
                callSetupPreference.A(2131952827);
            } else {
                callSetupPreference.A(2131952826);
            }
        }

        Preference transferPreference = i("transfer");
        if (transferPreference != null) {
            MobileConfig.TransferBehaviour[] behaviours = MobileConfig.TransferBehaviour.values();
            if (MobileConfig.INSTANCE == null) {
                MobileConfig.INSTANCE = new MobileConfig();
            }
            // The stored value is a TransferBehaviour ordinal and defaults to ASK.
            switch (behaviours[MobileConfig.INSTANCE.getInt(MobileConfig.Keys.UserSelectedTransfer, MobileConfig.TransferBehaviour.ASK.ordinal())]) {
                case ALWAYS_ATTENDED_TRANSFER:
                    transferPreference.A(2131951720);
                    break;
                case ALWAYS_BLIND_TRANSFER:
                    transferPreference.A(2131951721);
                    break;
                case ASK:
                    transferPreference.A(2131951736);
                    break;
                default:
                    break;
            }
        }

        Preference loggingPreference = i("logging");
        if (loggingPreference != null) {
            if (MobileConfig.INSTANCE == null) {
                MobileConfig.INSTANCE = new MobileConfig();
            }
            if (MobileConfig.INSTANCE.getBoolean(MobileConfig.Keys.EngineLoggingEnabled, false)) {
                loggingPreference.A(2131952060);
            } else {
                loggingPreference.A(2131952059);
            }
        }
    }

    public final class MessageHandler extends Handler {
        public final WeakReference<SettingsFragment> fragmentRef;

        public MessageHandler(SettingsFragment settingsFragment) {
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<SettingsFragment>(settingsFragment);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            SettingsFragment settingsFragment = fragmentRef.get();
            if (settingsFragment != null) {
                switch (message.what) {
                    case 1000:
                        // obj may be null, which shows the analytics fallback.
                        settingsFragment.updateExternalLinks((ExternalLinksIds) message.obj);
                        return;
                    case 1001:
                        ExternalLink externalLink = (ExternalLink) message.obj;
                        // A null link or an unparseable URL is dropped without opening anything.
                        if (externalLink == null) {
                            return;
                        }
                        Uri parse = Uri.parse(externalLink.getUrl());
                        if (parse == null) {
                            return;
                        }

                        // Opens the link in whatever app handles ACTION_VIEW for that URI.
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
