/*
 * Built by UserModule with Retrofit and received by DefaultSearchUserTask.
 */
package org.gallarel.android.sdk.internal.session.user


interface SearchUserAPI
