/*
 * Describes one navigation action, identified by
 * R.id.action_acdAgentsListToAcdGroupCallLogFragment. arguments packs the four constructor values
 * into a Bundle, together with fixed defaults for groups, callsAssignedToMeMode and
 * selectedGroupId. equals uses only the constructor values, which is consistent because the extra
 * arguments are the same constants in every instance.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evrizo.mobile.android.R

import java.io.Serializable

class AcdAgentsListToAcdGroupCallLogArgs(
  val preSelectedGroupId: Int,
  val agentsInGroup: Serializable?,
  val preSelectedGroupName: String?,
  val groupDomain: String?
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_acdAgentsListToAcdGroupCallLogFragment

  /**
   * Two instances are equal when all four constructor values match; agentsInGroup is compared with
   * its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AcdAgentsListToAcdGroupCallLogArgs) return false
    if (preSelectedGroupId != other.preSelectedGroupId) return false
    if (preSelectedGroupName != other.preSelectedGroupName) return false
    if (groupDomain != other.groupDomain) return false
    if (agentsInGroup != other.agentsInGroup) return false
    return true
  }

  override val arguments: Bundle
    get() {
    var result: Bundle? = null
    result = Bundle().apply {
      putInt("preSelectedGroupId", this@AcdAgentsListToAcdGroupCallLogArgs.preSelectedGroupId)
      putString("preSelectedGroupName", this@AcdAgentsListToAcdGroupCallLogArgs.preSelectedGroupName)
      // This key is spelled group_domain, unlike the camelCase keys around it, so a reader must
      // look it up under that name.
      putString("group_domain", this@AcdAgentsListToAcdGroupCallLogArgs.groupDomain)
      // Parcelable is not a supertype of Serializable, so this test is false and agentsInGroup is
      // written with putSerializable.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        putParcelable("agentsInGroup", this@AcdAgentsListToAcdGroupCallLogArgs.agentsInGroup as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        putSerializable("agentsInGroup", this@AcdAgentsListToAcdGroupCallLogArgs.agentsInGroup)
      } else {
        throwUnsupported(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same class test decides how groups is stored, so groups is written as a null
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        putParcelable("groups", null)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        putSerializable("groups", null)
      } else {
        throwUnsupported(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This action never enables callsAssignedToMeMode and always passes -1 as selectedGroupId.
      putBoolean("callsAssignedToMeMode", false)
      putInt("selectedGroupId", -1)
    }
    return result
  }

  /**
   * Each nullable field contributes 0 when null, and the same constants that arguments writes are
   * folded in, so equal instances always hash alike.
   */
  override fun hashCode(): Int {
    var result = preSelectedGroupId.hashCode()
    result = 31 * result + (preSelectedGroupName?.hashCode() ?: 0)
    result = 31 * result + (groupDomain?.hashCode() ?: 0)
    result = 31 * result + (agentsInGroup?.hashCode() ?: 0)
    result = 31 * result + null.hashCode()
    result = 31 * result + false.hashCode()
    result = 31 * result + -1.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionAcdAgentsListToAcdGroupCallLogFragment(preSelectedGroupId=$preSelectedGroupId, preSelectedGroupName=$preSelectedGroupName, groupDomain=$groupDomain, agentsInGroup=$agentsInGroup, groups=null, callsAssignedToMeMode=false, selectedGroupId=-1)"
  }
}
