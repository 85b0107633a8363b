/*
 * The common shape of a task: one suspending call that turns PARAMS into RESULT.
 */
package org.gallarel.android.sdk.internal.task

interface Task<PARAMS, RESULT> {

    suspend fun execute(params: PARAMS): RESULT
}
