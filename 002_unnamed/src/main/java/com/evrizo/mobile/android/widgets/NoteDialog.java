/*
 * An untitled activity that shows only a dialog for editing the user's presence note and finishes
 * when the dialog closes. onCreate requests dialog 3, and onCreateDialog builds it around a cursor
 * on the personal presence content. The current note comes from the first row whose "type" column
 * equals "4". On OK the stored note is read again and compared with the typed text. Only when they
 * differ is PersonalPresenceService started with the new note.
 */
package com.evrizo.mobile.android.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.evrizo.mobile.android.PersonalPresenceService;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.ui.BaseActivity;

import unnamed.ActivityRunnable;

public class NoteDialog extends BaseActivity {

    public static final int NEUTRAL_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be called before any content is set, so the hosting activity shows no title bar
        // behind the dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Id 3 is the only one onCreateDialog builds; any other id gives null.
        showDialog(3);
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        switch (id) {
            case 3:
                Cursor data = getContentResolver().query(ContactsProvider.personalPresenceUri, null, null, null, null);
                // The activity manages the cursor's lifecycle, and the OK handler later reuses
                // this same cursor.
                startManagingCursor(data);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle(getResources().getString(R.string.presence_note_title));
                LayoutInflater factory = LayoutInflater.from(this);

                final View notePrefsView = factory.inflate(R.layout.presence_note_dialog, null);
                final ImageView clearEditTextIcon = notePrefsView.findViewById(R.id.clear_edittext_icon);


                final EditText note = notePrefsView.findViewById(R.id.editText);
                note.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                note.setImeOptions(EditorInfo.IME_ACTION_DONE);

                String presenceNote = null;
                // Moving to -1 makes the first moveToNext land on row 0. The loop stops on the
                // first row whose "type" is "4"; example: types "1","4" stop on the second row,
                // while no match or an empty cursor leaves it after the last row and the note
                // null.
                data.moveToPosition(-1);
                while (data.moveToNext() && !Integer.toString(4).equals(AppUtils.getStringColumn(data, "type"))) {

                }
                // The note is read only if the DATA1 column exists and the cursor stands on a row.
                if (data.getColumnIndex(ContactsContract.Data.DATA1) != -1 && !data.isAfterLast()) {
                    presenceNote = AppUtils.getStringColumn(data, ContactsContract.Data.DATA1);
                }

                clearEditTextIcon.setOnClickListener(new ClearTextClickListener(note));

                if (presenceNote != null) {
                    note.setText(presenceNote);
                    // Puts the caret at the end of the restored note.
                    note.setSelection(presenceNote.length());
                }
                // Added after setText, so filling in the stored note does not go through the
                // watcher; the icon keeps its layout visibility until the first edit.
                note.addTextChangedListener(new ClearButtonVisibilityWatcher(clearEditTextIcon));

                builder.setView(notePrefsView);
                builder.setPositiveButton(getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                String presenceNote = null;
                                // Scans again from the start, since the cursor position may have
                                // changed while the dialog was open.
                                data.moveToPosition(-1);
                                while (data.moveToNext() && !Integer.toString(4).equals(AppUtils.getStringColumn(data, "type"))) {
                                }
                                if (data.getColumnIndex(ContactsContract.Data.DATA1) != -1 && !data.isAfterLast()) {
                                    presenceNote = AppUtils.getStringColumn(data, ContactsContract.Data.DATA1);
                                }
                                String newNote = note.getText().toString();
                                // Example: stored "Busy" and typed "Busy" start nothing; stored
                                // "Busy" and typed "Away", or no stored note at all, send "Away"
                                // to the service.
                                if (presenceNote == null || !presenceNote.equals(newNote)) {
                                    Intent intent = new Intent(NoteDialog.this, PersonalPresenceService.class);
                                    intent.setAction("com.evrizo.mobile.android.widgets.setpresence");
                                    intent.putExtra("set_note", newNote);
                                    NoteDialog.this.startForegroundService(intent);
                                }

                                // In power save mode, finishing is replaced by posting an
                                // ActivityRunnable with argument 2 after 700 ms.
                                if (((PowerManager) EvrizoApplication.Companion.getInstance().getSystemService("power")).isPowerSaveMode()) {
                                    EvrizoApplication.Companion.postDelayed(new ActivityRunnable(NoteDialog.this, 2), 700);
                                } else {
                                    NoteDialog.this.finish();
                                }
                            }
                        }
                );
                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel, like the back-press cancel listener below, closes the
                                // activity so no empty untitled screen remains.
                                NoteDialog.this.finish();
                            }
                        });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        NoteDialog.this.finish();
                    }
                });
                return builder.create();

        }
        return null;
    }
}
