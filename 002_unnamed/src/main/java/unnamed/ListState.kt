/*
 * Holds a mutable counter and an item list that starts out empty.
 */
package unnamed

class ListState {
    @JvmField
    var count: Int

    @JvmField
    val items: ArrayList<Any?>

    constructor() : this(0)

    constructor(count: Int) {
        this.count = count
        this.items = ArrayList(0)
    }
}
