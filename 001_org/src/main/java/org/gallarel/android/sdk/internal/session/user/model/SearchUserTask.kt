/*
 * Implemented by DefaultSearchUserTask and received by DefaultUserService.
 */
package org.gallarel.android.sdk.internal.session.user.model


interface SearchUserTask
