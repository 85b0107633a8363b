/*
 * Two untyped public lists plus an integer count, exposed as raw fields.
 */
package unnamed

class ContactBuffer {
  @JvmField
  val items: ArrayList<Any> = ArrayList(0)
  @JvmField
  val entries: ArrayList<Any> = ArrayList(0)
  @JvmField
  var count : Int = 0
}
