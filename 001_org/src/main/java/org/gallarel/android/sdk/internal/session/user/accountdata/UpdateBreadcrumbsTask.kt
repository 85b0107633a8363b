/*
 * Implemented by DefaultUpdateBreadcrumbsTask through a Dagger-injected constructor.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata


interface UpdateBreadcrumbsTask
