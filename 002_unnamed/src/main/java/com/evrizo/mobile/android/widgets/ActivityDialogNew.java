/*
 * Shows a list dialog built from the UserActivityModel list in the launching intent's "acts"
 * extra, and sends the picked entry to PersonalPresenceService as a set-presence request before
 * closing. The dialog's names and the choices list share one index, so item i in the dialog is
 * choices.get(i). Cancelling the dialog finishes the activity without sending anything.
 */
package com.evrizo.mobile.android.widgets;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.evrizo.mobile.android.PersonalPresenceService;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.BaseActivity;

import java.util.ArrayList;

import unnamed.UserActivityModel;

/**
 * Opened from the presence widget with the activities under "acts": the user picks one, and the
 * presence service sets it, with no end time.
 */
public class ActivityDialogNew extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<UserActivityModel> activities = getIntent().getParcelableArrayListExtra("acts");
        // A missing extra becomes an empty list. This gives a titled dialog with no items instead
        // of a crash.
        if (activities == null) {
            activities = new ArrayList<>();
        }
        // activities is reassigned above, so the click lambda needs this final copy.
        final ArrayList<UserActivityModel> choices = activities;
        CharSequence[] names = new CharSequence[choices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = choices.get(i).getDisplayName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.presence_widget_choose_activity)
                .setItems(names, (dialog, which) -> {
                    // which is the tapped position in names, and names was filled in the same
                    // order as choices.
                    UserActivityModel chosen = choices.get(which);
                    Intent intent = new Intent(this, PersonalPresenceService.class);
                    intent.setAction(PersonalPresenceService.ACTION_SET_PRESENCE);
                    intent.putExtra("set_act", chosen.getActivityId());
                    intent.putExtra("set_timed", "never");
                    intent.putExtra("set_availability", chosen.isAvailable());
                    // finish() follows at once, so the activity does not stay open after the
                    // choice is sent.
                    startForegroundService(intent);
                    finish();
                })
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
