/*
 * Eleven-field argument holder. As a data class it gets structural equals, hashCode, toString and
 * copy over every field, and the Serializable fields are compared by their own equals.
 */
package unnamed

import java.io.Serializable

data class GroupCallLogDetailFragmentArgs(
    val preSelectedGroupName: String?,
    val preSelectedGroupId: Int,
    val groupDomain: String?,
    val agentsInGroup: Serializable?,
    val groups: Serializable?,
    val agentsMap: Serializable?,
    val callerNumber: String?,
    val selectedItemType: String?,
    val itemGroupLogType: String?,
    val itemGroupId: Int,
    val selectedGroupId: Int,
)
