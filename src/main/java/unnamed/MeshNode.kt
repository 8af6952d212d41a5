package unnamed

import app.valtalio.knit.mesh.protocol.LinkSignal

/**
 * The mesh as LinkManager signals through it: offers and answers travel to the peer as mesh
 * envelopes, and a peer is dialed only while the mesh reaches it.
 */
interface MeshNode {
    fun mesh(): Mesh

    /** Whether a link signal can reach [peer] over the mesh now. */
    fun canSignal(peer: String): Boolean

    interface Mesh {
        /** STUN servers, "host" or "host:port", for the public address candidate. */
        fun stunServers(): List<String>

        /** Sends [signal] to [peer]; false when it could not be sent. */
        suspend fun sendSignal(peer: String, signal: LinkSignal): Boolean

        /** Whether [peer] may be offered a direct link (its capabilities and trust). */
        fun isQualified(peer: String): Boolean

        /** The routes the mesh knows, when it keeps a routing table. */
        val routes: Routes?
    }

    interface Routes {
        /** The routing id of [peer], or null when no route reaches it. */
        fun find(peer: String): String?

        val routes: Map<String, Route>
    }

    interface Route {
        fun reaches(target: String): Boolean

        /** When the route was last heard, in ms. */
        fun lastHeard(): Long
    }
}
