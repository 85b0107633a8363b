/*
 * Handles a tap on a row of the contact details list. It takes the DetailEntry at the tapped
 * position from the list shared with the fragment. If that entry is not the fragment's selected
 * contact, it shows the loading view and, when the view model's arguments carry a contact entry
 * id, sends a presence update for the tapped contact through PresenceManager.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;
import com.evrizo.mobile.android.ui.viewmodels.DetailFragmentRxViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DetailsItemClickListener implements AdapterView.OnItemClickListener {
    public final DetailsFragmentRx fragment;
    public final ArrayList items;

    public DetailsItemClickListener(DetailsFragmentRx fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        // Positions outside the current list are ignored, so a tap never triggers an
        // IndexOutOfBoundsException.
        if (position < 0 || position >= items.size()) {
            return;
        }

        DetailEntry model = (DetailEntry) items.get(position);
        if (model == null) {
            return;
        }

        DetailsFragmentRx fragmentRx = this.fragment;

        // TextUtils.equals treats two nulls as equal, so tapping the contact that is already
        // selected does nothing. selectedContactId is not updated here.
        if (!TextUtils.equals(fragmentRx.selectedContactId, model.getId())) {
            // 0 is View.VISIBLE.
            fragmentRx.loadingView.setVisibility(0);
            DetailFragmentRxViewModel viewModel = fragmentRx.viewModel;
            String contactId = model.getId();

            String str = null;
            DetailsFragmentRxArgs args = viewModel.args;
            if (args != null) {
                str = args.contactEntryId;
            }
            // Without a contactEntryId no request is sent, yet the loading view made visible above
            // stays shown.
            if (str != null) {
                PresenceManager.getInstance();
                ViewModelCallback presenceCallback = new ViewModelCallback(viewModel, 0);

                Uri uri = PresenceManager.presenceUri(str);
                JSONObject body = PresenceManager.buildPresenceBody(null, contactId, null, "never", null);
                PresenceManager.updatePresence(uri.toString(), str, body, presenceCallback);
            }
        }
    }
}
