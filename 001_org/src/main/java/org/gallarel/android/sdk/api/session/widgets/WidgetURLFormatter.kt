/*
 * Declares the widget URL formatter type, which has no members.
 */
package org.gallarel.android.sdk.api.session.widgets


interface WidgetURLFormatter
