/*
 * Contract of DefaultPeekSpaceTask, declared here with no members.
 */
package org.gallarel.android.sdk.internal.session.space.peeking


interface PeekSpaceTask
