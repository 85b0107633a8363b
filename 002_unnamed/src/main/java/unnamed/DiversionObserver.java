/*
 * Updates a presence fragment's header whenever call diversion data arrives. It hides the progress
 * bar, then chooses the layout from the diversion's name and number. With neither it shows a
 * fallback title; with equal values it shows a single title; otherwise it shows a name row and a
 * number row, each only when its text is non-empty. The avatar and call icon are visible only
 * while the diversion is enabled.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject;
import com.evrizo.mobile.android.ui.fragments.PresenceFragmentNew;

public final class DiversionObserver implements LiveDataObserver {
    public final PresenceFragmentNew fragment;
    public final ProgressBar progressBar;
    public final TextView nameView;
    public final ImageView avatarView;
    public final TextView numberView;
    public final ImageView callIcon;

    public DiversionObserver(PresenceFragmentNew fragment, ProgressBar progressBar, TextView nameView, ImageView avatarView, TextView numberView, ImageView callIcon) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.numberView = numberView;
        this.callIcon = callIcon;
    }



    @Override
    public final void onChanged(Object obj) {
        CallDiversionViewObject diversion = (CallDiversionViewObject)obj;
        this.progressBar.setVisibility(8);
        boolean nameEmpty = TextUtils.isEmpty(diversion.getName());
        // The group and number rows are looked up in the fragment's root view on every change
        // instead of being held as fields.
        View rootView = this.fragment.rootView;
        TextView nameView = this.nameView;
        ImageView avatarView = this.avatarView;
        // Case with no name and no number: the title falls back to the settings_presence string,
        // the avatar is hidden and the number row is removed.
        if(nameEmpty && TextUtils.isEmpty(diversion.getNumber())) {
            rootView.findViewById(R.id.group_custom_title_layout).setVisibility(View.VISIBLE);
            nameView.setText(((Context) EvrizoApplication.Companion.getAppContext()).getString(R.string.settings_presence));
            avatarView.setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.number_custom_title_layout).setVisibility(View.GONE);
            return;
        }
        // Both-empty inputs were handled above, so equal values here are non-empty, for example
        // name and number both "100"; the text is shown once and the number row is removed.
        if(TextUtils.equals(diversion.getName(), diversion.getNumber())) {
            rootView.findViewById(R.id.group_custom_title_layout).setVisibility(View.VISIBLE);
            nameView.setText(diversion.getName());
            avatarView.setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.number_custom_title_layout).setVisibility(View.GONE);
            return;
        }
        // From here on name and number differ, so each row is decided independently.
        if(!TextUtils.isEmpty(diversion.getName())) {
            rootView.findViewById(R.id.group_custom_title_layout).setVisibility(View.VISIBLE);
            nameView.setText(diversion.getName());
            if(diversion.isEnabled()) {
                avatarView.setVisibility(View.VISIBLE);
            }
            else {
                // INVISIBLE rather than GONE keeps the avatar's space in the layout.
                avatarView.setVisibility(View.INVISIBLE);
            }
        }
        else {
            rootView.findViewById(R.id.group_custom_title_layout).setVisibility(View.GONE);
        }

        // For a disabled diversion the number stays visible but the call icon is hidden.
        if(!TextUtils.isEmpty(diversion.getNumber())) {
            rootView.findViewById(R.id.number_custom_title_layout).setVisibility(View.VISIBLE);
            String number = diversion.getNumber();
            this.numberView.setText(number);
            if(diversion.isEnabled()) {
                this.callIcon.setVisibility(View.VISIBLE);
                return;
            }

            this.callIcon.setVisibility(View.INVISIBLE);
            return;
        }

        // Reached only with an empty number, which means the name is non-empty by the first check,
        // so only the name row shows.
        rootView.findViewById(R.id.number_custom_title_layout).setVisibility(View.GONE);
    }
}
