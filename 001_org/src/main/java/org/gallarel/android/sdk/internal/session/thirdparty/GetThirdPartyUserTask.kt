/*
 * Implemented by DefaultGetThirdPartyUserTask; DefaultThirdPartyService receives it.
 */
package org.gallarel.android.sdk.internal.session.thirdparty


interface GetThirdPartyUserTask
