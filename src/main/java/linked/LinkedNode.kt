package linked

/** A node of a singly linked chain; next is the node after it. */
open class LinkedNode {
    @JvmField
    var next: LinkedNode? = null
}
