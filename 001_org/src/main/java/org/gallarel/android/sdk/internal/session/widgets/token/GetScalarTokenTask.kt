/*
 * Implemented by DefaultGetScalarTokenTask and received by DefaultWidgetURLFormatter.
 */
package org.gallarel.android.sdk.internal.session.widgets.token


interface GetScalarTokenTask
