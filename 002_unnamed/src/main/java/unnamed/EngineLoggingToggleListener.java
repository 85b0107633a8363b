/*
 * Stores the engine logging switch in the shared mobile configuration, then brings the app in line
 * with it. It shows or hides the restart warning, reapplies the application's log settings and
 * enables or disables engine logging. Both branches run the same steps in the same order and
 * differ only in the stored value, the warning visibility and the final enable or disable call.
 */
package unnamed;

import android.widget.CompoundButton;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.fragments.SettingsDetailFragment;

public final class EngineLoggingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsDetailFragment fragment;

    public EngineLoggingToggleListener(SettingsDetailFragment settingsDetailFragment) {
        this.fragment = settingsDetailFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsDetailFragment settingsDetailFragment = this.fragment;
        MobileConfig.Keys keys = MobileConfig.Keys.EngineLoggingEnabled;
        if (isChecked) {
            // The config singleton is created on demand before each access, so setBoolean and save
            // are never called on null.
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig mobileConfig = MobileConfig.instance;
            mobileConfig.setBoolean(keys, true);
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig mobileConfig2 = MobileConfig.instance;
            // save runs after setBoolean, so the saved configuration includes the new switch
            // value.
            mobileConfig2.save();
            // 0 is View.VISIBLE, so the warning appears when logging is turned on.
            settingsDetailFragment.rootView.findViewById(R.id.restart_warning).setVisibility(0);
            EvrizoApplication application = EvrizoApplication.instance;
            EvrizoApplication.Companion.getInstance().applyLogSettings();
            EngineLogging.getInstance().enable();
            return;
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig3 = MobileConfig.instance;
        mobileConfig3.setBoolean(keys, false);
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig4 = MobileConfig.instance;
        mobileConfig4.save();
        // 4 is View.INVISIBLE, which hides the warning but keeps its space in the layout.
        settingsDetailFragment.rootView.findViewById(R.id.restart_warning).setVisibility(4);
        EvrizoApplication application2 = EvrizoApplication.instance;
        EvrizoApplication.Companion.getInstance().applyLogSettings();
        EngineLogging.getInstance().disable();
    }
}
