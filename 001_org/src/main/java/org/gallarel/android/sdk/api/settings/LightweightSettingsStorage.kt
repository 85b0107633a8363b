/*
 * Declares the lightweight settings storage type, which has no members.
 */
package org.gallarel.android.sdk.api.settings


interface LightweightSettingsStorage
