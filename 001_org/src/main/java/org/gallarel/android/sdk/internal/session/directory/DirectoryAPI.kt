/*
 * Declares DirectoryAPI as an interface with no members, so it only names a type.
 */
package org.gallarel.android.sdk.internal.session.directory


interface DirectoryAPI
