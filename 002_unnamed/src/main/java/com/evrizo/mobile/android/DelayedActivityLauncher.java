/*
 * Opens MainFragmentActivity from the stored context when run; MidcallNotificationManager posts it
 * with a delay.
 */
package com.evrizo.mobile.android;

import android.content.Context;
import android.content.Intent;

import com.evrizo.mobile.android.ui.MainFragmentActivity;

import unnamed.IntentBuilder;

public final class DelayedActivityLauncher implements Runnable {

  public final Context context;

  public DelayedActivityLauncher(Context context) {
    this.context = context;
  }

  @Override
  public void run() {
    Intent intent = IntentBuilder
            .create(context, MainFragmentActivity.class)
            .intent;
    // NEW_TASK allows starting from a non-activity context; CLEAR_TOP reuses an existing instance
    // by finishing activities above it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }
}
