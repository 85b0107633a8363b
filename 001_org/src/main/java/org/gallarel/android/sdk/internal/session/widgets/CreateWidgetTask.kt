/*
 * Implemented by DefaultCreateWidgetTask and received by WidgetManager.
 */
package org.gallarel.android.sdk.internal.session.widgets


interface CreateWidgetTask
