/*
 * Declares SaveFilterTask as an interface with no members; DefaultSaveFilterTask implements it.
 */
package org.gallarel.android.sdk.internal.session.filter


interface SaveFilterTask
