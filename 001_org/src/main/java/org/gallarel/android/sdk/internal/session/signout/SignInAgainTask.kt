/*
 * Contract that DefaultSignInAgainTask implements, declared with no members.
 */
package org.gallarel.android.sdk.internal.session.signout


interface SignInAgainTask
