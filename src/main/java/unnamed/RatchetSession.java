/*
 * Receives and sends messages under a ratcheting key scheme. decrypt checks the header's ranges,
 * picks a session candidate and the roots to try, then opens the message with a cached message
 * key, with the stored receive chain, or with a fresh Diffie-Hellman agreement passed to
 * decryptWithChain; applyHeader folds the header into the session on success. ratchetSession
 * encrypts: it rotates the send epoch through advanceRatchet when needed, derives the message key
 * and advances the send chain. createSession starts a session as initiator through the same
 * advanceRatchet step. Session states are never changed in place; each step returns new copies
 * that callers must store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class RatchetSession {
    public static final Companion Companion = new Companion();

    /**
     * createSession and advanceRatchet cast each invoke result to GeneratedKeyPair, so whatever is
     * stored here must return that type.
     */
    public final Clock2 keyPairGenerator;

    public RatchetSession() {
        // Fresh key pairs come from RatchetCrypto.generateKeyPair through a bound method reference.
        MethodReference generateKeyPair = new MethodReference(0, RatchetCrypto.INSTANCE, RatchetCrypto.class, "generateKeyPair",
                "generateKeyPair()Lapp/valtalio/knit/mesh/crypto/ratchet/RatchetCrypto$KeyPair;", 0, (byte) 18);
        keyPairGenerator = generateKeyPair;
    }

    /**
     * Walks the chain from index up to the header's count, then opens the message with the key at
     * count. For example, with index 0 and count 3, keys for 0, 1 and 2 are kept as skipped, and
     * the chain is stepped three times before the key for 3 is made. If index already equals
     * count, no keys are skipped. On failure, AEAD_FAIL is returned and the skipped keys are
     * dropped with it.
     */
    public static DecryptResult decryptWithChain(ReceiveContext context, SessionCandidate candidate, byte[] chainKey, int index, EnvelopeHeader header, byte[] nonce, byte[] ciphertext, byte[] aad, long now) {
        ArrayList skippedKeys = new ArrayList<>();
        int count = header.getCount();
        byte[] currentChainKey = chainKey;
        // Keys of messages skipped on the way to the wanted index are kept for later delivery.
        for (; index < count; index++) {
            int epoch = header.getEpoch();
            byte[] salt = RatchetCrypto.HKDF_SALT;
            // The message key and the next chain key come from the same chain key with different
            // info strings, so a leaked message key does not give the chain.
            byte[] skippedKey = KeyDerivation.hkdf(32, "HMACSHA256", currentChainKey, salt, RatchetCrypto.MESSAGE_KEY_INFO);
            skippedKeys.add(new SkippedMessageKey(now, skippedKey, epoch, index));
            currentChainKey = KeyDerivation.hkdf(32, "HMACSHA256", currentChainKey, salt, RatchetCrypto.CHAIN_KEY_INFO);
        }
        byte[] salt = RatchetCrypto.HKDF_SALT;
        byte[] messageKey = KeyDerivation.hkdf(32, "HMACSHA256", currentChainKey, salt, RatchetCrypto.MESSAGE_KEY_INFO);
        byte[] nextChainKey = KeyDerivation.hkdf(32, "HMACSHA256", currentChainKey, salt, RatchetCrypto.CHAIN_KEY_INFO);
        byte[] fullAad;
        // Without a sent nonce, the header is bound into the aad and the nonce is derived from the
        // key, which mirrors the bindHeader path of ratchetSession.
        if (nonce == null) {
            fullAad = ByteArrayUtils.concat(aad, RatchetCrypto.encodeHeader(header));
        } else {
            fullAad = aad;
        }
        byte[] actualNonce = nonce == null ? RatchetCrypto.deriveNonce(messageKey, fullAad) : nonce;
        Object opened;
        try {
            opened = WindowBounds.decryptAesGcm(messageKey, actualNonce, ciphertext, fullAad);
        } catch (Throwable e) {
            opened = new kotlin.Result.Failure(e);
        }
        // Any Throwable thrown during decryption leaves plaintext null, which becomes AEAD_FAIL.
        byte[] plaintext = (byte[]) (opened instanceof kotlin.Result.Failure ? null : opened);
        DecryptResult result;
        if (plaintext == null) {
            result = SessionError.AEAD_FAIL;
        } else {
            SessionState2 updatedSession = applyHeader(candidate.getSession(), header, context, now);
            int epoch = header.getEpoch();
            // The next expected index is one past the message just opened, so a later header with
            // count 3 after this one reads as DUPLICATE.
            int nextIndex = header.getCount() + 1;
            ReceiveChain receiveChain = new ReceiveChain(now, nextChainKey, epoch, nextIndex);
            boolean rekeyed = candidate.isRekeyed();
            SessionUpdate update = new SessionUpdate(updatedSession, receiveChain, skippedKeys, null, rekeyed, 8);
            result = new DecryptSuccess(plaintext, update);
        }
        return result;
    }

    /**
     * Results are chosen in this order: BAD_HEADER for out-of-range fields, NO_SESSION or
     * EPOCH_GONE when no candidate or key exists, DUPLICATE for an old index, then AEAD_FAIL or
     * success. nonce may be null; the other reference arguments are forced non-null by the
     * getClass calls.
     */
    public static DecryptResult decrypt(ReceiveContext context, EnvelopeHeader header, byte[] nonce, byte[] ciphertext, byte[] aad, long now) {
        context.getClass();
        header.getClass();
        ciphertext.getClass();
        aad.getClass();
        int epoch = header.getEpoch();
        DecryptResult result = SessionError.BAD_HEADER;
        // The epoch must be 1 through 16777216, and the count 0 through 199, which matches the
        // sender rotating epochs after 200 messages. The epoch public key must be 32 bytes, and a
        // base epoch of 0 is allowed only when an init key is present.
        if (1 <= epoch && epoch < 16777217) {
            int count = header.getCount();
            if (count >= 0 && count < 200 && header.getEpochPub().length == 32) {
                int baseEpoch = header.getBaseEpoch();
                if (baseEpoch >= 0 && baseEpoch < 16777217 && (header.getBaseEpoch() >= 1 || header.getInitKey() != null)) {
                    SessionState2 session = context.getSession();
                    InitKey initKey = header.getInitKey();
                    ReceiveChain receiveChain = null;
                    SessionCandidate candidate;
                    // With no session, only an init key plus our prekey private key can build one;
                    // the new root is tried with the initiator flag set.
                    if (session == null) {
                        if (initKey != null && context.getPrekeyPrivate() != null) {
                            byte[] root = deriveInitRoot(context, initKey);
                            String peerPkid = context.getPeerPkid();
                            long establishedAt = initKey.getEstablishedAt();
                            byte[] ephemeralPub = initKey.getEphemeralPub();
                            SessionState2 freshSession = new SessionState2(peerPkid, true, false, root, establishedAt, null, 0, ephemeralPub, 4193136);
                            List roots = ListUtils.singletonList(new RootCandidate(root, true));
                            candidate = new SessionCandidate(freshSession, roots);
                        } else {
                            candidate = null;
                        }
                    } else {
                        // The flag is the negation of our own role, so keys are derived for the
                        // peer's side of each root.
                        RootCandidate[] currentRoots = new RootCandidate[1];
                        byte[] root = session.getRoot();
                        boolean initiator = !session.isWeAreInitiator();
                        currentRoots[0] = new RootCandidate(root, initiator);
                        ArrayList roots = ListUtils.mutableListOf(currentRoots);
                        byte[] previousRoot = session.getPreviousRoot();
                        if (previousRoot != null) {
                            // An expired previous root is not offered as a candidate.
                            if (session.getPreviousRootExpiry() <= now) {
                                previousRoot = null;
                            }
                            if (previousRoot != null) {
                                boolean previousInitiator = !session.isPreviousRootInitiator();
                                roots.add(new RootCandidate(previousRoot, previousInitiator));
                            }
                        }
                        if (initKey == null) {
                            candidate = new SessionCandidate(session, roots);
                        } else {
                            byte[] acceptedInitEphPub = session.getAcceptedInitEphPub();
                            // An init key whose ephemeral key was already accepted is a repeat, so
                            // the existing session is used.
                            if (acceptedInitEphPub != null && Arrays.equals(acceptedInitEphPub, initKey.getEphemeralPub())) {
                                candidate = new SessionCandidate(session, roots);
                            } else if (session.isConfirmed() || !session.isWeAreInitiator()) {
                                // An init key not newer than our session's establishedAt is stale
                                // and does not replace it.
                                if (initKey.getEstablishedAt() <= session.getEstablishedAt()) {
                                    candidate = new SessionCandidate(session, roots);
                                } else if (context.getPrekeyPrivate() != null && context.acceptsNewInit()) {
                                    // Keeps our own confirmed initiator session when no peer init
                                    // was accepted, nothing outgoing is pending, and the peer pkid
                                    // sorts above ours.
                                    if (session.isConfirmed() && session.isWeAreInitiator() && session.getAcceptedInitEphPub() == null
                                            && !context.isOutgoingPending() && session.getPeerPkid().compareTo(context.getLocalPkid()) > 0) {
                                        candidate = new SessionCandidate(session, roots);
                                    } else {
                                        byte[] newRoot = deriveInitRoot(context, initKey);
                                        // The old root stays usable for two more days.
                                        SessionState2 replacedSession = SessionState2.copyWith(session, newRoot, session.getRoot(), session.isWeAreInitiator(),
                                                now + 172800000L, initKey.getEstablishedAt(), initKey.getEphemeralPub(), null,
                                                0, 0, null, null, 0, 0L, 0, null, 0, 0L, 3613441);
                                        List newRoots = ListUtils.singletonList(new RootCandidate(newRoot, true));
                                        // Marked as rekeyed, so the old receive chain and cached
                                        // message key are ignored and only the new root is tried.
                                        candidate = new SessionCandidate(replacedSession, newRoots, true);
                                    }
                                } else {
                                    candidate = new SessionCandidate(session, roots);
                                }
                            } else if (context.getPrekeyPrivate() != null) {
                                byte[] newRoot = deriveInitRoot(context, initKey);
                                // Both sides started a session; the pkid order decides which one survives.
                                if (session.getPeerPkid().compareTo(context.getLocalPkid()) < 0) {
                                    // The peer's init wins: the new root becomes primary and our
                                    // old root is kept with the two-day expiry. Both roots are
                                    // tried, the new one first.
                                    SessionState2 replacedSession = SessionState2.copyWith(session, newRoot, session.getRoot(), true,
                                            now + 172800000L, initKey.getEstablishedAt(), initKey.getEphemeralPub(), null, 0, 0,
                                            null, null, 0, 0L, 0, null, 0, 0L, 3619585);
                                    RootCandidate[] bothRoots = new RootCandidate[2];
                                    bothRoots[0] = new RootCandidate(newRoot, true);
                                    byte[] oldRoot = session.getRoot();
                                    bothRoots[1] = new RootCandidate(oldRoot, false);
                                    List newRoots = ListUtils.listOf(bothRoots);
                                    candidate = new SessionCandidate(replacedSession, newRoots, true);
                                } else {
                                    byte[] peerEphemeralPub = initKey.getEphemeralPub();
                                    RootCandidate[] bothRoots = new RootCandidate[2];
                                    // Our session wins: the arguments mirror the other branch,
                                    // with null for the root and the peer's derived root in the
                                    // old-root position. Our root is tried first, and the
                                    // candidate is not marked rekeyed.
                                    SessionState2 keptSession = SessionState2.copyWith(session, null, newRoot, false, now + 172800000L, 0L,
                                            peerEphemeralPub, null, 0, 0, null, null, 0, 0L, 0, null, 0, 0L, 4193167);
                                    byte[] oldRoot = session.getRoot();
                                    bothRoots[0] = new RootCandidate(oldRoot, false);
                                    bothRoots[1] = new RootCandidate(newRoot, true);
                                    List newRoots = ListUtils.listOf(bothRoots);
                                    candidate = new SessionCandidate(keptSession, newRoots);
                                }
                            } else {
                                candidate = null;
                            }
                        }
                    }
                    SessionError epochGone = SessionError.EPOCH_GONE;
                    if (candidate == null) {
                        // An init key that we cannot answer because we lack the prekey private key
                        // reports EPOCH_GONE rather than NO_SESSION.
                        if (header.getInitKey() != null && context.getPrekeyPrivate() == null) {
                            return epochGone;
                        }
                        return SessionError.NO_SESSION;
                    }
                    boolean rekeyed = candidate.isRekeyed();
                    DecryptResult outcome = SessionError.AEAD_FAIL;
                    // A message key supplied by the context is used for this message alone. The
                    // update records the used index, refreshes only the existing chain's timestamp
                    // and carries no skipped keys; failure returns AEAD_FAIL without trying the
                    // chain.
                    if (!rekeyed && context.getMessageKey() != null) {
                        byte[] messageKey = context.getMessageKey();
                        byte[] fullAad;
                        if (nonce == null) {
                            fullAad = ByteArrayUtils.concat(aad, RatchetCrypto.encodeHeader(header));
                        } else {
                            fullAad = aad;
                        }
                        byte[] actualNonce;
                        if (nonce == null) {
                            actualNonce = RatchetCrypto.deriveNonce(messageKey, fullAad);
                        } else {
                            actualNonce = nonce;
                        }
                        Object opened;
                        try {
                            opened = WindowBounds.decryptAesGcm(messageKey, actualNonce, ciphertext, fullAad);
                        } catch (Throwable e) {
                            opened = new kotlin.Result.Failure(e);
                        }
                        byte[] plaintext = (byte[]) (opened instanceof kotlin.Result.Failure ? null : opened);
                        if (plaintext != null) {
                            SessionState2 updatedSession = applyHeader(candidate.getSession(), header, context, now);
                            ReceiveChain existingChain = context.getReceiveChain();
                            if (existingChain != null) {
                                receiveChain = ReceiveChain.withTimestamp(existingChain, now);
                            }
                            Integer usedIndex = header.getCount();
                            SessionUpdate update = new SessionUpdate(updatedSession, receiveChain, null, usedIndex, false, 20);
                            outcome = new DecryptSuccess(plaintext, update);
                        }
                        return outcome;
                    }
                    ReceiveChain chain;
                    // A rekeyed candidate must start a new chain, since the stored chain belongs
                    // to the replaced root.
                    if (candidate.isRekeyed()) {
                        chain = null;
                    } else {
                        chain = context.getReceiveChain();
                    }
                    if (chain == null) {
                        byte[] privateKey;
                        // Base epoch 0 means the peer built this epoch on our prekey; otherwise it
                        // used one of our epoch keys, which the context supplies.
                        if (header.getBaseEpoch() == 0) {
                            privateKey = context.getPrekeyPrivate();
                        } else {
                            privateKey = context.getEpochPrivateKey();
                        }
                        if (privateKey == null) {
                            return epochGone;
                        }
                        Object agreed;
                        try {
                            byte[] epochPub = header.getEpochPub();
                            agreed = KeyExchange.diffieHellman(privateKey, epochPub);
                        } catch (Throwable e) {
                            agreed = new kotlin.Result.Failure(e);
                        }
                        byte[] sharedSecret = (byte[]) (!(agreed instanceof kotlin.Result.Failure) ? agreed : null);
                        if (sharedSecret != null) {
                            Iterator iterator = candidate.getRootCandidates().iterator();
                            // Try every known root until one of them opens the message.
                            do {
                                if (!iterator.hasNext()) {
                                    return outcome;
                                }
                                RootCandidate rootCandidate = (RootCandidate) iterator.next();
                                byte[] root = rootCandidate.getRoot();
                                boolean initiator = rootCandidate.isInitiator();
                                result = decryptWithChain(context, candidate, RatchetCrypto.deriveEpochKeys(header.getEpoch(), header.getBaseEpoch(), initiator, root, sharedSecret).getChainKey(), 0, header, nonce, ciphertext, aad, now);
                            } while (result instanceof SessionError);
                        }
                        return result;
                    }
                    // For example, with nextIndex 5, a count of 3 is a DUPLICATE, and a count of 7
                    // keeps keys 5 and 6 as skipped before opening 7.
                    if (header.getCount() < chain.getNextIndex()) {
                        return SessionError.DUPLICATE;
                    }
                    return decryptWithChain(context, candidate, chain.getChainKey(), chain.getNextIndex(), header, nonce, ciphertext, aad, now);
                }
            }
        }
        return result;
    }

    /**
     * The three agreements are the responder's mirror of createSession: prekey with peer identity,
     * identity with ephemeral, and prekey with ephemeral. Diffie-Hellman gives the same value from
     * either side, so both ends combine equal secrets in the same order.
     */
    public static byte[] deriveInitRoot(ReceiveContext context, InitKey initKey) {
        byte[] identityPrivateKey = context.getIdentityPrivateKey();
        byte[] prekeyPrivate = context.getPrekeyPrivate();
        if (prekeyPrivate != null) {
            byte[] peerIdentityPub = context.getPeerIdentityPub();
            byte[] ephemeralPub = initKey.getEphemeralPub();
            return RatchetCrypto.combineSecrets(KeyExchange.diffieHellman(prekeyPrivate, peerIdentityPub),
                    KeyExchange.diffieHellman(identityPrivateKey, ephemeralPub), KeyExchange.diffieHellman(prekeyPrivate, ephemeralPub));
        }
        Checks.illegalState("Required value was null.");
        return null;
    }

    /**
     * Returns null when no peer base key is known from either the session or the fallback.
     * Otherwise it returns the header, nonce, ciphertext, the new session state and any new key
     * material to store.
     */
    public static PipelineBuilder ratchetSession(RatchetSession ratchet, SessionState2 session, byte[] plaintext, byte[] aad, byte[] peerBasePubFallback, long now, boolean bindHeader, int defaultFlags) {
        SessionState2 updatedSession;
        KeyMaterial keyMaterial;
        // Bit 64 of defaultFlags forces a sent random nonce. For example, with defaultFlags 64,
        // bindHeader is false whatever was passed.
        bindHeader = (defaultFlags & 64) != 0 ? false : bindHeader;
        plaintext.getClass();
        aad.getClass();
        ratchetStep: {
            // The current send epoch is reused unless the peer moved to a newer base epoch, 200
            // messages were sent (counts 0 to 199), or 24 hours passed since the epoch started.
            if (session.getSendEpoch() != 0 && session.getSendChainKey() != null) {
                boolean needsKeyAdvance = session.getPeerBaseEpoch() > session.getSendEpochBaseEpoch();
                boolean exceedsSendCount = session.getSendCount() >= 200;
                boolean durationExceeded = now - session.getSendEpochStartedAt() >= 86_400_000L;
                if (!needsKeyAdvance && !exceedsSendCount && !durationExceeded) {
                    updatedSession = session;
                    keyMaterial = null;
                    break ratchetStep;
                }
            }

            byte[] peerBasePub = session.getPeerBasePub();
            if (peerBasePub == null) {
                if (peerBasePubFallback == null) {
                    return null;
                }
                peerBasePub = peerBasePubFallback;
            }

            // Rotation yields key material holding the new epoch private key, which the caller
            // must keep so the peer's replies built on this epoch can be opened.
            SocketStreams socketStreams = ratchet.advanceRatchet(session, peerBasePub, session.getPeerBaseEpoch(), now);
            updatedSession = socketStreams.getSessionState();
            keyMaterial = socketStreams.getKeyMaterial();
        }

        byte[] currentSendChainKey = updatedSession.getSendChainKey();
        if (currentSendChainKey == null) {
            Checks.illegalState("Required value was null.");
            return null;
        }
        byte[] salt = RatchetCrypto.HKDF_SALT;
        byte[] messageKey = KeyDerivation.hkdf(32, "HMACSHA256", currentSendChainKey, salt, RatchetCrypto.MESSAGE_KEY_INFO);
        int sendEpoch = updatedSession.getSendEpoch();
        byte[] sendEpochPub = updatedSession.getSendEpochPub();
        if (sendEpochPub == null) {
            Checks.illegalState("Required value was null.");
            return null;
        }
        int sendEpochBaseEpoch = updatedSession.getSendEpochBaseEpoch();
        int sendCount = updatedSession.getSendCount();
        InitKey initKey;
        // Until confirmed, each message carries an init key, so a receiver without a session can
        // derive the root.
        if (updatedSession.isConfirmed()) {
            initKey = null;
        } else {
            byte[] initEphPub = updatedSession.getInitEphPub();
            if (initEphPub == null) {
                Checks.illegalState("Required value was null.");
                return null;
            }
            initKey = new InitKey(
              initEphPub,
              updatedSession.getInitPkid(),
              updatedSession.getEstablishedAt()
            );
        }
        EnvelopeHeader header = new EnvelopeHeader(
          sendEpoch,
          sendEpochPub,
          sendEpochBaseEpoch,
          sendCount,
          initKey
        );
        byte[] nonce;
        byte[] ciphertext;
        if (bindHeader) {
            // The nonce is derived from the key and the header-bound aad, so it is not sent.
            byte[] headerAad = ByteArrayUtils.concat(aad, RatchetCrypto.encodeHeader(header));
            ciphertext = (byte[]) WindowBounds.encryptAesGcm(messageKey, plaintext, headerAad, RatchetCrypto.deriveNonce(messageKey, headerAad)).Second;
            nonce = null;
        } else {
            // A random nonce must travel with the message, since the receiver cannot derive it.
            Pair2 encrypted = WindowBounds.encryptWithRandomNonce(messageKey, plaintext, aad);
            nonce = (byte[]) encrypted.First;
            ciphertext = (byte[]) encrypted.Second;
        }

        // Only the chain key and sendCount change. The message key is used once, and the next
        // message uses the index one higher.
        SessionState2 updatedBySend = SessionState2.copyWith(
          updatedSession, null, null, false, 0L, 0L, null, null, 0, 0, null,
          KeyDerivation.hkdf(32, "HMACSHA256", currentSendChainKey, salt, RatchetCrypto.CHAIN_KEY_INFO),
          updatedSession.getSendCount() + 1, 0L, 0, null, 0, 0L, 4095999
        );
        return new PipelineBuilder(header, nonce, ciphertext, updatedBySend, keyMaterial);
    }

    /**
     * Applies the header's side effects after a successful decrypt; each step returns a copy only
     * when something changes.
     */
    public static SessionState2 applyHeader(SessionState2 session, EnvelopeHeader header, ReceiveContext context, long now) {
        int peerBaseEpoch = session.getPeerBaseEpoch();
        boolean hasPeerEpoch = peerBaseEpoch >= 1;
        SessionState2 withPeerEpoch;
        // A newer peer epoch is taken over unless it jumps too far ahead.
        if (header.getEpoch() > session.getPeerBaseEpoch() && (!hasPeerEpoch || header.getEpoch() <= session.getPeerBaseEpoch() + 1024)) {
            withPeerEpoch = SessionState2.copyWith(session, null, null, false, 0L, 0L, null, header.getEpochPub(), header.getEpoch(), 0, null, null, 0, 0L, 0, null, 0, 0L,
                    4188159);
        } else {
            withPeerEpoch = session;
        }
        // The acked send epoch only rises, to the highest base epoch the peer has built on.
        SessionState2 withAck = header.getBaseEpoch() > withPeerEpoch.getAckedSendEpoch()
                ? SessionState2.copyWith(withPeerEpoch, null, null, false, 0L, 0L, null, null, 0, 0, null, null, 0, 0L, 0, null, header.getBaseEpoch(), 0L,
                3145727) : withPeerEpoch;
        boolean peerUsedOurEpoch = header.getBaseEpoch() >= 1 && context.getEpochPrivateKey() != null;
        // An initiator's session becomes confirmed once the peer sends on one of our epochs, which
        // stops ratchetSession from attaching init keys.
        SessionState2 confirmed = !withAck.isConfirmed() && withAck.isWeAreInitiator() && peerUsedOurEpoch
                ? SessionState2.copyWith(withAck, null, null, false, 0L, 0L, null, null, 0, 0, null, null, 0, 0L, 0, null, 0, 0L, 4194045)
                : withAck;
        // An expired previous root is cleared here, as decrypt only skips it.
        if (confirmed.getPreviousRoot() != null && confirmed.getPreviousRootExpiry() <= now) {
            return SessionState2.copyWith(confirmed, null, null, false, 0L, 0L, null, null, 0, 0, null, null, 0, 0L, 0, null, 0, 0L, 4194223);
        }
        return confirmed;
    }

    /**
     * The three agreements use our identity with the peer prekey, and our new ephemeral key with
     * the peer identity and with the peer prekey, in the order that deriveInitRoot repeats on the
     * receiving side.
     */
    public final SessionResult createSession(String peerPkid, byte[] ownIdentityKey, byte[] peerIdentityKey, IdentityKeys peerKeys, long now) {
        peerPkid.getClass();
        ownIdentityKey.getClass();
        peerKeys.getClass();

        GeneratedKeyPair keyPair2 = (GeneratedKeyPair) keyPairGenerator.invoke();
        byte[] ephPub = keyPair2.getPublicKey();
        byte[] peerPrekey = peerKeys.getPublicKey();
        byte[] secret = RatchetCrypto.combineSecrets(KeyExchange.diffieHellman(ownIdentityKey, peerPrekey),
                KeyExchange.diffieHellman(keyPair2.getPrivateKey(), peerIdentityKey), KeyExchange.diffieHellman(keyPair2.getPrivateKey(), peerPrekey));

        SessionState2 sessionState = new SessionState2(
          peerPkid,
          false,
          true,
          secret,
          now,
          ephPub,
          peerKeys.getBaseEpoch(),
          null,
          4193392
        );

        // The first send epoch is built on the peer prekey with base epoch 0, so the receiver
        // picks its prekey private key for it.
        SocketStreams keyData = this.advanceRatchet(sessionState, peerKeys.getPublicKey(), 0, now);
        SessionState2 updatedSession = keyData.getSessionState();
        KeyMaterial keyMaterial = keyData.getKeyMaterial();
        return new SessionResult(updatedSession, keyMaterial);
    }


    /**
     * The send epoch rises by one, for example from 3 to 4, with a fresh key pair and a new chain,
     * and the send count is reset. The role flag is our own, while decrypt passes its negation, so
     * both sides derive the same chain for one direction.
     */
    public final SocketStreams advanceRatchet(SessionState2 state, byte[] peerBasePub, int peerBaseEpoch, long now) {

        GeneratedKeyPair rest = (GeneratedKeyPair) keyPairGenerator.invoke();
        int parsedSendEpoch = state.getSendEpoch() + 1;
        byte[] root = state.getRoot();
        byte[] sharedSecret = KeyExchange.diffieHellman(rest.getPrivateKey(), peerBasePub);
        EpochKeys keys = RatchetCrypto.deriveEpochKeys(parsedSendEpoch, peerBaseEpoch, state.isWeAreInitiator(), root, sharedSecret);

        SessionState2 updatedSession = SessionState2.copyWith(state, null, null, false,
          0L, 0L, null, null, 0,
          parsedSendEpoch, rest.getPublicKey(), keys.getChainKey(), 0, now,
          peerBaseEpoch, keys.getEpochSecret(), 0, 0L, 3153919);
        KeyMaterial keyMaterial = new KeyMaterial(parsedSendEpoch, rest.getPublicKey(), rest.getPrivateKey(), now);

        return new SocketStreams(updatedSession, keyMaterial, (byte) 22);
    }
}
