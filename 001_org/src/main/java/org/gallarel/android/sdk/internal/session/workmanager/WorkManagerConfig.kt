/*
 * Implemented by DefaultWorkManagerConfig, which Dagger builds from Credentials.
 */
package org.gallarel.android.sdk.internal.session.workmanager


interface WorkManagerConfig
