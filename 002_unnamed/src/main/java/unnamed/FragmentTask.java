package unnamed;

import com.evrizo.mobile.android.ui.fragments.SettingsFragment;

/** A fragment's work posted to the main thread; kind 8 refreshes the settings screen's summaries. */
public final class FragmentTask implements Runnable {
    public final Object fragment;
    public final int kind;

    public FragmentTask(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                ((SettingsFragment) this.fragment).refreshPreferenceSummaries();
                return;
            default:
        }
    }
}
