package app.export

import app.relocation.RelocationUtils

public class RelocationRunner {
    public val requesters: q0.d_2<RelocationRequest> = q0.d_2(arrayOfNulls(16))

    // Asks every registered requester, one after another, to bring the rect into view.
    public suspend fun runRequesters(rect: g1.d_2): Unit {
        val size = requesters.i
        if (size <= 0) {
            return
        }
        val content = requesters.g
        // Size and backing array are read once, so only the first size entries are asked, strictly
        // in order.
        for (index in 0 until size) {
            RelocationUtils.bringIntoView(content[index] as RelocationRequest, rect)
        }
    }
}
