/*
 * Links itself to its owner RelocationRunner's requesters, which runRequesters walks. w0 calls o
 * and then c on them, and x0 calls only o.
 */
package app.export

class RelocationRequest : a1.o_2() {
    var owner: RelocationRunner? = null

    override fun t0(): Boolean {
        return false
    }

    override fun w0() {
        owner?.requesters?.o(this)
        val addRequester = owner?.requesters
        if (addRequester != null) {
            addRequester.c(this)
        }
        // keeps the same owner after re-registering
        owner = owner
    }

    override fun x0() {
        owner?.requesters?.o(this)
    }
}
