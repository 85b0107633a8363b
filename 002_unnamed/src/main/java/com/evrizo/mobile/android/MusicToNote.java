package com.evrizo.mobile.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.AppLogger;
import unnamed.IntentBuilder;

public class MusicToNote extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // An intent without extras reads as all values missing; a missing artist, album or
        // track shows as the text "null" in the note.
        String artist = intent.getStringExtra("artist");
        String album = intent.getStringExtra("album");
        String track = intent.getStringExtra("track");
        AppLogger.log(Log.DEBUG, "NowPlaying", track + " - " + album + " by " + artist + " :" + intent.getAction());
        IntentBuilder builder = IntentBuilder.create(context, "INTENT_UPDATE_PRESENCE");
        Intent presenceIntent = builder.intent;
        presenceIntent.putExtra("set_note", track + " - " + album + " by " + artist);
        presenceIntent.putExtra("from", "MusicToNote");
        PersonalPresenceManager.getInstance().buildPresenceFromIntent(presenceIntent);
    }
}
