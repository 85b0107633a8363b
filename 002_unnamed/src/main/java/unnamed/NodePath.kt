/*
 * Wraps an as2 node as a path element with a lazily filled parent link. append creates a child
 * path that records this path as its parent. Equality and hashing depend on the node alone, never
 * on the parent.
 */
package unnamed

import java.util.Objects

class NodePath {

    @JvmField
    val node: as2
    @Transient
    @JvmField
    var parent: NodePath? = null


    constructor(path: String) {
        this.node = as2(this, path)
    }

    constructor(node: as2) {
        this.node = node
    }

    constructor(node: as2, parent: NodePath) {
        this.node = node
        this.parent = parent
    }


    fun append(e: ContactFilter): NodePath {
        val nb = this.node.a(e)
        return NodePath(nb, this)
    }

    /**
     * Returns the cached parent when one is set. Otherwise it builds a parent from node.e() when
     * node.c() is false, and calls failIllegalState("root") when node.c() is true.
     */
    fun getParent(): NodePath? {
        if (parent != null) return parent
        if (!node.c()) {
            parent = NodePath(node.e())
        } else {
            // The root path has no parent
            failIllegalState("root")
        }
        return parent
    }


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is NodePath) return false
        val that: NodePath = o
        if (node != that.node) return false
        return true
    }

    override fun hashCode(): Int {
        return node.a.hashCode()
    }

    override fun toString(): String {
        return node.toString()
    }


    /**
     * create throws NullPointerException if the filter's name is null, and builds the new node
     * against ROOT's node.
     */
    object Factory {
        @JvmStatic
        fun create(e: ContactFilter): NodePath {
            return NodePath(as2(Objects.requireNonNull(e.name), ROOT.node, e))
        }
    }

    companion object {
        @JvmField
        val ROOT: NodePath = NodePath("")
    }
}
