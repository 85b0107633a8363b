/*
 * Holds the arguments for one navigation action toward a details screen and turns them into a
 * Bundle keyed by argument name. getActionId gives the action's resource id and getArguments gives
 * the Bundle, so a caller uses the two together. Strings and ints go into the Bundle directly. The
 * three Serializable-typed values go through a type check that chooses between the Parcelable and
 * the Serializable put method.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evrizo.mobile.android.R
import java.io.Serializable

/**
 * Nullable strings may be null and are stored as null. The Int ids have no null form, so a caller
 * must always supply a number.
 */
data class AcdGroupCallLogToDetailsArgs(
    val preSelectedGroupName: String?,
    @JvmField
    val preSelectedGroupId: Int,
    val groupDomain: String?,
    @JvmField
    val agentsInGroup: Serializable?,
    @JvmField
    val groups: Serializable?,
    @JvmField
    val agentsMap: Serializable?,
    val callerNumber: String?,
    val selectedItemType: String?,
    val itemGroupLogType: String?,
    @JvmField
    val itemGroupId: Int,
    @JvmField
    val selectedGroupId: Int,
) : NavArgs {
    /**
     * The resource id of the navigation action these arguments belong to.
     */
    fun getActionId(): Int = R.id.action_acdGroupCallLogToDetailsFragment

    /**
     * Builds a new Bundle on each call, so later changes to the returned Bundle do not touch this
     * object. Each key must match the key the receiving side reads.
     */
    fun getArguments(): Bundle? {
        val result = Bundle()
        result.putString("preSelectedGroupName", this.preSelectedGroupName)
        result.putInt("preSelectedGroupId", this.preSelectedGroupId)
        // The key here is group_domain, not the property name, so a reader must ask for that exact
        // key.
        result.putString("group_domain", this.groupDomain)
        // Serializable does not extend Parcelable, so this test is false. The next test compares
        // Serializable with itself and is true, so the value is stored with putSerializable. A
        // null value is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("agentsInGroup", this.agentsInGroup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("agentsInGroup", this.agentsInGroup as Serializable?)
        } else {
            throwUnsupported(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            return null
        }

        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("groups", this.groups as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("groups", this.groups as Serializable?)
        } else {
            throwUnsupported(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            return null
        }

        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("agentsMap", this.agentsMap as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("agentsMap", this.agentsMap as Serializable?)
        } else {
            throwUnsupported(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            return null
        }

        result.putString("callerNumber", this.callerNumber)
        result.putString("selectedItemType", this.selectedItemType)
        result.putString("itemGroupLogType", this.itemGroupLogType)
        result.putInt("selectedGroupId", this.selectedGroupId)
        result.putInt("itemGroupId", this.itemGroupId)
        return result
    }

    /**
     * Lists every field by name for logging. The label before the parenthesis is the action name,
     * not the class name.
     */
    override fun toString(): String = "ActionAcdGroupCallLogToDetailsFragment(" +
            "preSelectedGroupName=" +
            preSelectedGroupName +
            ", preSelectedGroupId=" +
            preSelectedGroupId +
            ", groupDomain=" +
            groupDomain +
            ", agentsInGroup=" +
            agentsInGroup +
            ", groups=" +
            groups +
            ", agentsMap=" +
            agentsMap +
            ", callerNumber=" +
            callerNumber +
            ", selectedItemType=" +
            selectedItemType +
            ", itemGroupLogType=" +
            itemGroupLogType +
            ", itemGroupId=" +
            itemGroupId +
            ", selectedGroupId=" +
            selectedGroupId +
            ")"

}
