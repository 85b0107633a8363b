/*
 * Static entry point forwarding the Android context to enginesdkJNI.
 */
package com.evrizo.engine;

public class enginesdk {
  public static void setAndroidContext(Object context) {
    enginesdkJNI.setAndroidContext(context);
  }
}
