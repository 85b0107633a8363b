package com.evrizo.mobile.android.ui.fragments;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.CallSetupRadioListener;
import unnamed.CallbackSetupRadioListener;
import unnamed.ContactSyncOffListener;
import unnamed.ContactsSyncClickListener;
import unnamed.EngineLoggingToggleListener;
import unnamed.EngineManager;
import unnamed.FullScreenPermissionClickListener;
import unnamed.NavToolbarSetup;
import unnamed.ShareLogsClickListener;
import unnamed.TransferModeListener;

/**
 * The detail of one settings entry, the key the settings list passes as "setting_key": the
 * logging switch (with its restart warning and log sharing), the contact sync choice or the call
 * set-up (direct, or call back through the back end).
 */
public class SettingsDetailFragment extends Fragment {
    public View rootView;
    public String appName;
    /** Set when the app's system settings were opened from here. */
    public boolean openedAppSettings;
    public MobileConfig.ContactsSyncStatus contactsSyncStatus;
    /** The contact sync choices: off, all contacts, the favourites. */
    public RadioButton contactSyncOffSwitch;
    public RadioButton syncAllContactsSwitch;
    public RadioButton syncAppContactsSwitch;
    /** The entry's main switch, its action button and its confirmation box, where it has them. */
    public CompoundButton settingView;
    public View actionButton;
    public CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.settings_detail_fragment, container, false);
        appName = getString(R.string.app_name);
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        String key = getArguments() == null ? null : getArguments().getString("setting_key");
        if ("logging".equals(key)) {
            rootView.findViewById(R.id.settings_detail_logging).setVisibility(View.VISIBLE);
            settingView = rootView.findViewById(R.id.settings_logging_switch);
            settingView.setChecked(config.getBoolean(MobileConfig.Keys.EngineLoggingEnabled, false));
            settingView.setOnCheckedChangeListener(new EngineLoggingToggleListener(this));
            actionButton = rootView.findViewById(R.id.settings_share_logs);
            actionButton.setOnClickListener(new ShareLogsClickListener());
        } else if (MobileConfig.Keys.ContactSync.name().equals(key) || "sync_contact_settings".equals(key)) {
            rootView.findViewById(R.id.settings_detail_contact_sync).setVisibility(View.VISIBLE);
            contactsSyncStatus = MobileConfig.ContactsSyncStatus.getEntries().get(
                    config.getInt(MobileConfig.Keys.ContactSync, MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF.ordinal()));
            contactSyncOffSwitch = rootView.findViewById(R.id.settings_contact_sync_off);
            syncAllContactsSwitch = rootView.findViewById(R.id.settings_contact_sync_all);
            syncAppContactsSwitch = rootView.findViewById(R.id.settings_contact_sync_favorites);
            contactSyncOffSwitch.setChecked(contactsSyncStatus == MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF);
            syncAllContactsSwitch.setChecked(contactsSyncStatus == MobileConfig.ContactsSyncStatus.CONTACT_SYNC_ALL);
            syncAppContactsSwitch.setChecked(contactsSyncStatus == MobileConfig.ContactsSyncStatus.CONTACT_SYNC_FAVORITES);
            contactSyncOffSwitch.setOnCheckedChangeListener(new ContactSyncOffListener(this));
            syncAllContactsSwitch.setOnCheckedChangeListener((button, checked) -> {
                if (checked) showSyncChangeDialog(MobileConfig.ContactsSyncStatus.CONTACT_SYNC_ALL, getString(R.string.settings_contact_sync_all_on),
                        contactSyncOffSwitch, syncAllContactsSwitch, syncAppContactsSwitch);
            });
            syncAppContactsSwitch.setOnCheckedChangeListener((button, checked) -> {
                if (checked) showSyncChangeDialog(MobileConfig.ContactsSyncStatus.CONTACT_SYNC_FAVORITES, getString(R.string.settings_contact_sync_favorites_on),
                        contactSyncOffSwitch, syncAppContactsSwitch, syncAllContactsSwitch);
            });
        } else if ("callsetup".equals(key)) {
            rootView.findViewById(R.id.settings_detail_call_setup).setVisibility(View.VISIBLE);
            RadioButton direct = rootView.findViewById(R.id.settings_call_setup_direct_button);
            RadioButton callback = rootView.findViewById(R.id.settings_call_setup_callback_button);
            // A missing value counts as "direct", as the settings list's summary has it.
            boolean isDirect = config.getString(MobileConfig.Keys.CallSetup, "direct").equals("direct");
            direct.setChecked(isDirect);
            callback.setChecked(!isDirect);
            direct.setOnCheckedChangeListener(new CallSetupRadioListener(callback));
            callback.setOnCheckedChangeListener(new CallbackSetupRadioListener(direct));
        } else if ("transfer".equals(key)) {
            // The stored behaviour is checked (its ordinal, ASK by default); a pick stores another.
            RadioGroup transfer = rootView.findViewById(R.id.settings_detail_transfer);
            transfer.setVisibility(View.VISIBLE);
            int[] options = {R.id.settings_transfer_behaviour_option_1, R.id.settings_transfer_behaviour_option_3, R.id.settings_transfer_behaviour_option_2};
            transfer.check(options[config.getInt(MobileConfig.Keys.UserSelectedTransfer, MobileConfig.TransferBehaviour.ASK.ordinal())]);
            transfer.setOnCheckedChangeListener(new TransferModeListener());
        } else if ("voip".equals(key)) {
            // On is VoipDisabled stored as false.
            settingView = rootView.findViewById(R.id.settings_voip_switch);
            settingView.setVisibility(View.VISIBLE);
            settingView.setChecked(EngineManager.isVoipEnabled());
            settingView.setOnCheckedChangeListener((button, on) -> setVoip(on));
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavToolbarSetup.setupToolbar(this, (MaterialToolbar) view.findViewById(R.id.toolbar));
    }

    /**
     * Stores the VoIP switch; the engine signs in or out and the device registers again. Switched on
     * where full-screen notifications (incoming calls' screen) aren't allowed, asks for them.
     */
    public void setVoip(boolean on) {
        MobileConfig.instance.setBoolean(MobileConfig.Keys.VoipDisabled, !on);
        EvrizoApplication.instance.getEngineManager().startAndRegister();
        if (on && Build.VERSION.SDK_INT >= 34 && !requireContext().getSystemService(NotificationManager.class).canUseFullScreenIntent()) {
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.settings_full_screen_prompt)
                    .setPositiveButton(android.R.string.ok, new FullScreenPermissionClickListener())
                    .setNegativeButton(android.R.string.cancel, new FullScreenPermissionClickListener(false))
                    .show();
        }
    }

    /**
     * Asks before the contact sync changes to the status: going on unchecks the other choices and
     * changes the sync; cancelling unchecks the choice that was tapped.
     */
    public void showSyncChangeDialog(MobileConfig.ContactsSyncStatus status, String message, RadioButton off, RadioButton all, RadioButton favorites) {
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new ContactsSyncClickListener(this, status, all, favorites, off))
                .setNegativeButton(android.R.string.cancel, new ContactsSyncClickListener(status, contactSyncOffSwitch, syncAppContactsSwitch, syncAllContactsSwitch))
                .show();
    }
}
