/*
 * Runs the mesh link handshake in two phases: an optional key-share exchange that wraps a
 * FetchSource in a CipherInputStreamWrapper, then a hello-and-proof exchange. Plain links go
 * through dial/finishDial and answer, which check proofs with verifyProofV1. Sealed links go
 * through dialSealed/finishSealedDial and answerSealed, which check with verifySealedProof, whose
 * transcript also binds the session keys. The dialler sends its hello alone and checks the
 * responder's proof before sending its own. The responder sends hello and proof together, then
 * checks the dialler's. Outcomes come back as result types, with most IO failures mapped to an Eof
 * variant.
 */
package unnamed

import app.valtalio.knit.mesh.crypto.KeyBundleCodec
import app.valtalio.knit.mesh.protocol.Protocol
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom

/**
 * The mesh's hello and proof exchange, over plain links and over links sealed by the
 * crossed key share.
 */
object MeshHandshake {

    /**
     * Shared by every call to random, which fills each hello nonce from it; SecureRandom is safe
     * to use from several threads.
     */
    val secureRandom = SecureRandom()

    /**
     * Answer a dialler's [offer] on a plain link: send our hello (and our proof when the
     * peer offers one), then read and check the dialler's proof.
     */
    fun answer(
        link: FetchSource,
        identity: KeyDeriver,
        offer: PeerOffer,
        extra: ByteArray? = null,
    ): HandshakeOutcome {
        val theirHello = offer.payload
        // A fresh nonce for our own hello; the peer's nonce arrives inside theirHello.
        val nonce = random()
        val peer = offer.peer
        // Rejects a sealed wrapper before anything is written, so a sealed link cannot fall into
        // the plain proof format; error throws IllegalStateException.
        if (link is CipherInputStreamWrapper) error("a sealed link answers with answerSealed")
        // A dialler asking for large messages on a plain link is turned away before any bytes are
        // sent.
        if (offer.supportsLargeMessages()) return AnswerSealRefused
        if (offer.needsProof()) return AnswerRejected("no nonce")
        val ours = Protocol.hello(identity.id, nonce, extra).encodeToByteArray()
        val offersProof = peer.offersProof
        // runCatching turns any write failure, not only IOException, into AnswerEof at the when
        // below.
        val sent = runCatching {
            var bytes = TlsRecordCodec.encodeRecord(RecordType.HELLO, ours)
            // The responder's proof goes out in the same write as the hello, so the dialler can
            // check it before revealing its own proof.
            if (offersProof) {
                bytes += TlsRecordCodec.encodeRecord(
                    RecordType.PROOF,
                    identity.key + identity.cipher.transform(LinkProof.buildProofV1(Role.RESPONDER, theirHello, ours)),
                )
            }
            link.outputStream.write(bytes)
            link.outputStream.flush()
        }
        return when {
            sent.isFailure -> AnswerEof
            // A peer that offers no proof gets an unproven link, and nothing more is read here.
            !offersProof -> LinkedProof(false, link)
            else -> {
                // The transcript always orders dialler hello then responder hello, so the
                // dialler's hello (theirHello) comes first even on this side.
                val reason = verifyProofV1(link.inputStream, peer.nodeId, Role.DIALER, theirHello, ours)
                if (reason == null) LinkedProof(true, link) else AnswerRejected(reason)
            }
        }
    }

    /** Answer a dialler's [offer] under the responder's seal. */
    fun answerSealed(
        link: CipherInputStreamWrapper,
        identity: KeyDeriver,
        offer: PeerOffer,
        extra: ByteArray? = null,
    ): HandshakeOutcome {
        val theirHello = offer.payload
        val peer = offer.peer
        val nonce = random()
        val output = link.outputStreamView
        if (link.role != Role.RESPONDER) error("an answer runs on the responder's seal")
        // The same three conditions that readSealedHello demands on the dialler side; a sealed
        // answer needs the peer to offer proof, large messages and a nonce.
        if (!(peer.offersProof && offer.supportsLargeMessages() && peer.nonceHex != null)) {
            return AnswerError("hello without the seal bits or a nonce")
        }
        val ours = Protocol.hello(identity.id, nonce, extra).encodeToByteArray()
        // Unlike the plain proof, the sealed proof is built over link.keys, so it only verifies on
        // this same session.
        val proof = identity.sealedProof(Role.RESPONDER, link.keys, theirHello, ours)
        val bytes = TlsRecordCodec.encodeRecord(RecordType.HELLO, ours) + TlsRecordCodec.encodeRecord(RecordType.PROOF, proof)
        try {
            output.write(bytes)
            output.flush()
        } catch (e: IOException) {
            return AnswerEof
        }
        // ProofFailed means the dialler's proof was read and refused, while ProofError means the
        // seal itself broke; the two map to different outcomes.
        return when (val result = verifySealedProof(link, peer.nodeId, Role.DIALER, theirHello, ours)) {
            ProofOk -> LinkedProof(true, link)
            is ProofFailed -> AnswerRejected(result.reason)
            is ProofError -> AnswerError(result.reason)
        }
    }

    /** Dial over a plain link: send our hello and run [finishDial]. */
    fun dial(
        link: FetchSource,
        identity: KeyDeriver,
        expectedNodeId: String?,
        extra: ByteArray? = null,
        extension: ByteArray? = null,
    ): DialOutcome {
        val nonce = random()
        if (link is CipherInputStreamWrapper) error("a sealed link dials with dialSealed")
        val hello = Protocol.hello(identity.id, nonce, extra, extension).encodeToByteArray()
        return try {
            // finishDial throws IOException, and any IO failure at any step is reported as DialEof
            // here.
            finishDial(link, identity, hello, expectedNodeId)
        } catch (e: IOException) {
            DialEof
        }
    }

    /** Dial under the dialler's seal: send our hello and run [finishSealedDial]. */
    fun dialSealed(
        link: CipherInputStreamWrapper,
        identity: KeyDeriver,
        expectedNodeId: String?,
        extra: ByteArray? = null,
        extension: ByteArray? = null,
    ): DialOutcome {
        val nonce = random()
        // No catch here, because finishSealedDial and readSealedFrame already turn IO failures
        // into outcomes.
        return finishSealedDial(
            link,
            identity,
            Protocol.hello(identity.id, nonce, extra, extension).encodeToByteArray(),
            expectedNodeId,
        )
    }

    /** A fresh 16-byte hello nonce. */
    fun random(): ByteArray {
        val bytes = ByteArray(16)
        secureRandom.nextBytes(bytes)
        return bytes
    }

    /** The dialler's half of the key share: send ours, adopt theirs, wrap the link. */
    fun dialKeyShare(link: FetchSource): KeyShareResult {
        // A fresh 32-byte secret per connection; only ours.hash goes on the wire as our share.
        val ours = HashedBytes(ByteArray(32).also { SessionKeyDeriver.random.nextBytes(it) })
        val read = try {
            val output = link.outputStream
            val publicKey = ours.hash
            // Guards the wire format; a failure raises IllegalArgumentException, which the
            // IOException catch below does not handle.
            require(publicKey.size == 32) { "a key share is 32 bytes" }
            output.write(TlsRecordCodec.encodeRecord(RecordType.KEY_SHARE, publicKey))
            link.outputStream.flush()
            // Reads only the type byte, so a wrong or missing record is caught before anything
            // else is read. readRecordOfType then consumes the rest of the record.
            link.inputStream.read()
        } catch (e: IOException) {
            return KeyShareEof
        }
        if (read == -1) return KeyShareEof
        // 10 is the key share's record type byte
        if (read != 10) {
            // Names the unexpected record for the error: a known type gives, say, "hello where a
            // key share belongs", an unknown byte 7 gives "type-7 record where a key share
            // belongs".
            val name = RecordType.fromByte(read.toByte())?.name?.lowercase() ?: "type-$read record"
            return KeyShareError("$name where a key share belongs")
        }
        val share = try {
            TlsRecordCodec.readRecordOfType(read, link.inputStream)
        } catch (e: KeyShareMalformed) {
            return KeyShareError(e.message ?: "key share length")
        } catch (e: IOException) {
            return KeyShareEof
        }
        val keys = try {
            // The role must be DIALER here and RESPONDER in answerKeyShare so the two sides derive
            // matching send and receive keys.
            SessionKeyDeriver.deriveSessionKeys(Role.DIALER, ours, share.payload)
        } catch (e: KeyShareRejected) {
            return KeyShareError(e.message ?: "rejected key share")
        }
        return KeyShareOk(CipherInputStreamWrapper(link, keys, Role.DIALER))
    }

    /**
     * Send our [hello] on a plain link, read the peer's, and verify its proof before
     * sending ours.
     */
    @Throws(IOException::class)
    fun finishDial(
        link: FetchSource,
        identity: KeyDeriver,
        hello: ByteArray,
        expectedNodeId: String?,
    ): DialOutcome {
        val input = link.inputStream
        val output = link.outputStream
        TlsRecordCodec.writeRecord(output, RecordType.HELLO, hello)
        output.flush()
        val theirs = readHelloRecord(input) ?: return DialEof
        val theirHello = theirs.payload
        val peer = theirs.peer
        // With no expectedNodeId, any peer other than ourselves is accepted; with one, only that
        // exact id is. Example: expected "a", peer "b" gives DialWrong.
        if (if (expectedNodeId == null) peer.nodeId == identity.id else peer.nodeId != expectedNodeId) {
            return DialWrong(peer)
        }
        if (theirs.supportsLargeMessages()) return SealRefused(peer)
        if (!peer.offersProof) {
            // A peer with no proof is acceptable only when the caller named the node it expected.
            if (expectedNodeId == null) return DialRejected(peer, "unproven")
            return DialAccepted(peer, false, link)
        }
        if (theirs.needsProof()) return DialRejected(peer, "no nonce")
        // The responder's proof is checked before ours is written, so a peer that fails never
        // receives our signature.
        verifyProofV1(input, peer.nodeId, Role.RESPONDER, hello, theirHello)?.let {
            return DialRejected(peer, it)
        }
        val proofRecord = identity.key + identity.cipher.transform(LinkProof.buildProofV1(Role.DIALER, hello, theirHello))
        TlsRecordCodec.writeRecord(output, RecordType.PROOF, proofRecord)
        output.flush()
        return DialAccepted(peer, true, link)
    }

    /** Read one record from under the seal, telling a quiet end from a broken seal. */
    fun readSealedFrame(link: CipherInputStreamWrapper): FrameResult {
        val record = try {
            // readRecord returning null marks a clean end of stream, mapped to FrameEof by the
            // elvis below.
            TlsRecordCodec.readRecord(link.inputStreamView)
        } catch (e: KeyShareRejected) {
            return BreaksSealReason(e.message ?: "sealed frame")
        } catch (e: KeyShareMalformed) {
            return BreaksSealReason("inner " + e.message)
        } catch (e: IOException) {
            // a read torn by our own close or the peer's clean end is no seal failure
            return if (!link.closed && !link.closeRequested.get() && (!link.inputEnded.get() || link.readFailed)) {
                BreaksSealReason("inner record: " + e.message)
            } else {
                FrameReset
            }
        } ?: return FrameEof
        val type = record.type
        // KEY_SHARE and SEALED records belong to the outer layer; finding one inside the seal
        // counts as a seal break.
        if (type != RecordType.KEY_SHARE && type != RecordType.SEALED) return SourceWrapper(record)
        return BreaksSealReason("inner " + type.name.lowercase() + " record")
    }

    /**
     * Read and check a plain-link PROOF record: the peer's keys, the node id they derive,
     * and the signature over the hello transcript. Returns why it failed, or null.
     */
    fun verifyProofV1(
        input: InputStream,
        nodeId: String,
        role: Role,
        dialerHello: ByteArray,
        responderHello: ByteArray,
    ): String? {
        // A read that throws gives "unreadable" and a clean end gives "eof", so callers can tell
        // the two apart.
        val read = runCatching { TlsRecordCodec.readRecord(input) }
        if (read.exceptionOrNull() != null) return "unreadable"
        val record = read.getOrNull() ?: return "eof"
        val type = record.type
        if (type != RecordType.PROOF) return type.name.lowercase() + " record before the proof"
        val proof = record.payload
        val failure: ProofFailure? = if (proof.size != 128) {
            ProofFailure.LENGTH
        } else {
            val keys = runCatching {
                // Bytes 0–31 and 32–63 form the key bundle and bytes 64–127 the signature; decode
                // failure yields KEYS.
                KeyBundleCodec.decode(proof.copyOfRange(0, 32), proof.copyOfRange(32, 64))
            }.getOrNull()
            if (keys == null) {
                ProofFailure.KEYS
            } else if (runCatching { NodeIds.fromPublicKey(keys.identityKey) }.getOrNull() != nodeId) {
                ProofFailure.ID_MISMATCH
            } else {
                val signature = proof.copyOfRange(64, 128)
                val valid = runCatching {
                    Signer.verify(keys, signature, LinkProof.buildProofV1(role, dialerHello, responderHello))
                }.getOrDefault(false)
                if (valid) null else ProofFailure.SIGNATURE
            }
        }
        // Each failure is reported as its lowercased enum name, e.g. ProofFailure.SIGNATURE
        // becomes "signature"; a good proof returns null.
        return failure?.name?.lowercase()
    }

    /** Read the peer's hello from under the seal. */
    fun readSealedHello(link: CipherInputStreamWrapper): HelloResult {
        return when (val frame = readSealedFrame(link)) {
            is SourceWrapper -> {
                val record = frame.source
                val type = record.type
                val payload = record.payload
                if (type != RecordType.HELLO) {
                    return SealFailed(type.name.lowercase() + " record before the hello")
                }
                val wire = Protocol.parse(payload.decodeToString())
                    ?: return SealFailed("hello names no canonical id")
                val offer = PeerOffer(payload, wire)
                // Under a seal, a hello lacking proof, large-message support or a nonce is refused
                // rather than downgraded.
                if (wire.offersProof && offer.supportsLargeMessages() && wire.nonceHex != null) {
                    HelloOk(offer)
                } else {
                    SealFailed("hello without the seal bits or a nonce")
                }
            }
            // Both a quiet end and a reset during close count as the peer going away, not as a
            // seal failure.
            FrameEof, FrameReset -> HelloEof
            else -> SealFailed((frame as BreaksSealReason).why)
        }
    }

    /** Read and check the peer's PROOF record from under the seal. */
    fun verifySealedProof(
        link: CipherInputStreamWrapper,
        nodeId: String,
        role: Role,
        dialerHello: ByteArray,
        responderHello: ByteArray,
    ): ProofResult {
        return when (val frame = readSealedFrame(link)) {
            is SourceWrapper -> {
                val record = frame.source
                val type = record.type
                if (type != RecordType.PROOF) {
                    return ProofFailed(type.name.lowercase() + " record before the proof")
                }
                val proof = record.payload
                val keys = link.keys
                val failure: ProofFailure? = if (proof.size != 128) {
                    ProofFailure.LENGTH
                } else {
                    val peerKeys = runCatching {
                        KeyBundleCodec.decode(proof.copyOfRange(0, 32), proof.copyOfRange(32, 64))
                    }.getOrNull()
                    if (peerKeys == null) {
                        ProofFailure.KEYS
                    } else if (runCatching { NodeIds.fromPublicKey(peerKeys.identityKey) }.getOrNull() != nodeId) {
                        ProofFailure.ID_MISMATCH
                    } else {
                        val signature = proof.copyOfRange(64, 128)
                        val valid = runCatching {
                            Signer.verify(
                                peerKeys,
                                signature,
                                LinkProof.buildProofV2(role, keys, dialerHello, responderHello),
                            )
                        }.getOrDefault(false)
                        if (valid) null else ProofFailure.SIGNATURE
                    }
                }
                if (failure == null) ProofOk else ProofFailed(failure.name.lowercase())
            }
            // Same reason strings as verifyProofV1 for end and torn reads, while a broken seal
            // becomes ProofError instead.
            FrameEof -> ProofFailed("eof")
            FrameReset -> ProofFailed("unreadable")
            else -> ProofError((frame as BreaksSealReason).why)
        }
    }

    /** Read one plain HELLO record and parse it; null on anything else. */
    fun readHelloRecord(input: InputStream): PeerOffer? {
        // Any read failure, a non-HELLO record or an unparsable hello all collapse to null, which
        // finishDial reports as DialEof.
        val record = runCatching { TlsRecordCodec.readRecord(input) }.getOrNull() ?: return null
        if (record.type != RecordType.HELLO) return null
        val wire = Protocol.parse(record.payload.decodeToString()) ?: return null
        return PeerOffer(record.payload, wire)
    }

    /**
     * Answer one connection: adopt the dialler's key share and send ours, or take a plain
     * hello that came instead of one.
     */
    fun answerKeyShare(link: FetchSource): AcceptResult {
        // The responder reads the dialler's share first and only then sends its own, mirroring
        // dialKeyShare's order.
        val ours = HashedBytes(ByteArray(32).also { SessionKeyDeriver.random.nextBytes(it) })
        val read = try {
            link.inputStream.read()
        } catch (e: IOException) {
            return AcceptEof
        }
        // 6 is the hello's record type byte: a peer that skipped the key share
        if (read == 6) {
            // The type byte is already consumed, so readRecordOfType is handed it and reads the
            // rest of the hello record.
            val record = runCatching { TlsRecordCodec.readRecordOfType(read, link.inputStream) }.getOrNull()
                ?: return AcceptEof
            // The hello is handed back unsealed for the caller to answer with answer.
            val wire = Protocol.parse(record.payload.decodeToString()) ?: return AcceptEof
            return AcceptHello(PeerOffer(record.payload, wire))
        }
        // 10 is the key share's record type byte
        if (read != 10) return AcceptEof
        val share = try {
            TlsRecordCodec.readRecordOfType(read, link.inputStream)
        } catch (e: KeyShareMalformed) {
            return AcceptError(e.message ?: "key share length")
        } catch (e: IOException) {
            return AcceptEof
        }
        val keys = try {
            SessionKeyDeriver.deriveSessionKeys(Role.RESPONDER, ours, share.payload)
        } catch (e: KeyShareRejected) {
            return AcceptError(e.message ?: "rejected key share")
        }
        try {
            val output = link.outputStream
            val publicKey = ours.hash
            require(publicKey.size == 32) { "a key share is 32 bytes" }
            output.write(TlsRecordCodec.encodeRecord(RecordType.KEY_SHARE, publicKey))
            link.outputStream.flush()
        } catch (e: IOException) {
            return AcceptEof
        }
        return AcceptOk(CipherInputStreamWrapper(link, keys, Role.RESPONDER))
    }

    /**
     * Send our [hello] under the dialler's seal, read the peer's hello and proof, then send
     * our proof.
     */
    fun finishSealedDial(
        link: CipherInputStreamWrapper,
        identity: KeyDeriver,
        hello: ByteArray,
        expectedNodeId: String?,
    ): DialOutcome {
        val role = link.role
        val output = link.outputStreamView
        if (role != Role.DIALER) error("a dial runs on the dialer's seal")
        try {
            TlsRecordCodec.writeRecord(output, RecordType.HELLO, hello)
            output.flush()
        } catch (e: IOException) {
            return DialEof
        }
        return when (val result = readSealedHello(link)) {
            is HelloOk -> {
                val offer = result.offer
                val theirHello = offer.payload
                val peer = offer.peer
                // Same identity rule as finishDial: with no expectedNodeId, only a connection to
                // ourselves is refused.
                if (if (expectedNodeId == null) peer.nodeId == identity.id else peer.nodeId != expectedNodeId) {
                    return DialWrong(peer)
                }
                when (val proof = verifySealedProof(link, peer.nodeId, Role.RESPONDER, hello, theirHello)) {
                    ProofOk -> Unit
                    is ProofFailed -> return DialRejected(peer, proof.reason)
                    is ProofError -> return DialRefused(proof.reason)
                }
                // Written only after the responder's sealed proof has verified.
                val ownProof = identity.sealedProof(Role.DIALER, link.keys, hello, theirHello)
                try {
                    TlsRecordCodec.writeRecord(output, RecordType.PROOF, ownProof)
                    output.flush()
                } catch (e: IOException) {
                    return DialEof
                }
                DialAccepted(peer, true, link)
            }
            is SealFailed -> DialRefused(result.why)
            else -> DialEof
        }
    }

    /** Send a bare hello for [nodeId] with a fresh nonce. */
    @Throws(IOException::class)
    fun writeHello(io: OutputStream, nodeId: String) {
        val nonce = random()
        // A hello with only id and nonce, without the extra and extension fields the dial paths
        // can carry; nothing is read back.
        val hello = Protocol.hello(nodeId, nonce).encodeToByteArray()
        TlsRecordCodec.writeRecord(io, RecordType.HELLO, hello)
        io.flush()
    }
}
