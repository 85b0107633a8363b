/*
 * Callbacks for configuration changes, progress values and resets.
 */
package com.evrizo.mobile.android;

public interface StatusListener {
  void onConfigChanged(UserConfigManager.ConfigChange configChange);

  void onProgress(int progressStatus);

  void onReset();
}
