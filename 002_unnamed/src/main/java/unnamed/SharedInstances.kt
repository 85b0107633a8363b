/*
 * Holds one AndroidContactHelper, created when the object is first accessed and shared by all
 * callers.
 */
package unnamed

object SharedInstances {

    val sharedInstance = AndroidContactHelper()
}
