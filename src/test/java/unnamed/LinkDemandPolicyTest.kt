package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which peers a link demand round asks, and which idle link gives up its slot (direct links). */
class LinkDemandPolicyTest {
    private fun times(vararg pairs: Pair<String, Long>) = object : Logger2 {
        override fun invoke(p1: Any?): Any? = mapOf(*pairs)[p1]
    }

    private val none = times()
    private val targets = listOf(
        SyncTarget("alice", 100L, FetchStatus.WANT),
        SyncTarget("bob", 100L, FetchStatus.FILE),
        SyncTarget("carol", 100L),
        SyncTarget("alice", 50L, FetchStatus.TICK),
    )

    @Test
    fun answeredLinkedAndDemandedPeersAreNotAskedAgain() {
        val demands = LinkDemandPolicy.demands(
            targets, 200L, null, setOf("carol"), setOf<String>(), none, mapOf(),
            times("bob" to 150L), none,
        )
        assertEquals(mapOf("alice" to FetchStatus.WANT), demands)
        val earlier = LinkDemandPolicy.demands(
            targets, 200L, null, setOf<Any>(), setOf("alice"), times("bob" to 90L), mapOf(), none, none,
        )
        assertEquals(mapOf("bob" to FetchStatus.FILE, "carol" to FetchStatus.TICK), earlier)
    }

    @Test
    fun theLongestIdleUnwantedLinkYieldsOnlyWhileAPeerIsDemanded() {
        val idle = mapOf("dave" to 30L, "erin" to 10L, "carol" to 5L, "frank" to 1L)
        val linked = setOf("dave", "erin", "carol")
        assertEquals("erin", LinkDemandPolicy.yieldReason(
            targets, 200L, null, linked, idle, setOf<String>(), none, mapOf(), none, none,
        ))
        assertNull(LinkDemandPolicy.yieldReason(
            targets, 200L, null, linked, idle, setOf("alice", "bob"), none, mapOf(), none, none,
        ))
    }
}
