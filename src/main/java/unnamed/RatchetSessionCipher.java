/*
 * Implements both halves of a double-ratchet session over AES-GCM, with session data carried in
 * SessionState2 values that each call returns rebuilt. A sender calls createSession once and then
 * encryptMessage for each message. encryptMessage moves to a fresh sending epoch through
 * rotateSendingKey when needed and steps the chain key with HMAC-SHA256. receiveMessage checks the
 * header, builds an ordered list of candidate root keys from the RatchetState, and tries them in
 * turn: stored skipped keys first, then stored receive chains, then freshly derived chains.
 * decryptMessage walks each chain, and updateSessionState with advanceReceiveState yields the new
 * state. Nothing is stored in this class, so the caller must keep the returned state, epochs and
 * skipped keys before the next call.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class RatchetSessionCipher {
    public static final RatchetSessionCipherCompanion Companion = new RatchetSessionCipherCompanion();
    /**
     * Produces the RatchetKeyPair used by createSession for the initial ephemeral key and by
     * rotateSendingKey for each new sending epoch.
     */
    public final Clock keyPairSupplier;
    /**
     * Produces the random IV used only by encryptMessage when the nonce is carried with the
     * message instead of derived.
     */
    public final Clock ivSupplier;

    /**
     * Binds the two suppliers to DoubleRatchetKdf.generateKeyPair and IvGenerator.randomIv, so
     * every generate() call returns a fresh key pair or IV.
     */
    public RatchetSessionCipher() {
        BoundNoArgReference keyPairReference = new BoundNoArgReference(
            0,
            DoubleRatchetKdf.INSTANCE,
            DoubleRatchetKdf.class,
            "generateKeyPair",
            "generateKeyPair()Lapp/valtalio/knit/mesh/crypto/ratchet/RatchetCrypto$KeyPair;",
            0,
            (byte) 25);
        BoundNoArgReference ivReference = new BoundNoArgReference(
            0,
            IvGenerator.INSTANCE,
            IvGenerator.class,
            "randomIv",
            "randomIv()[B",
            0,
            (byte) 26);
        this.keyPairSupplier = keyPairReference;
        this.ivSupplier = ivReference;
    }

    /**
     * Is true only for a confirmed session that we initiated, that has no stored peer initial
     * ephemeral key, when ratcheting is not being advertised, and when the peer id sorts after the
     * local id. Callers use it to decide whether to add the extra candidate from buildRatchetHint
     * and whether to skip the direct root switch at the end of receiveMessage.
     */
    public static boolean shouldRatchet(RatchetState ratchetState, SessionState2 sessionState2) {
        return sessionState2.confirmed && sessionState2.weAreInitiator && sessionState2.peerInitEphPub == null && !ratchetState.advertiseRatchet && ((sessionState2.peerId.compareTo(ratchetState.localPeerId)) > 0);
    }

    /**
     * Walks a receiving chain from fromIndex up to the header's chainLength and tries to decrypt
     * with the message key at that position. It returns AEAD_FAIL without any state if
     * authentication fails. On success it returns the plaintext together with the new session
     * state, the chain position after this message, and the keys stored for every skipped
     * position.
     */
    public static DecryptResult decryptMessage(RatchetState ratchetState, TaskQueue taskQueue, MessageKey messageKey, byte[] chainKey, int fromIndex, MessageHeader messageHeader, byte[] nonce, byte[] ciphertext, byte[] associatedData, long scheduledAt, boolean sends) {
        long id = messageKey.id;
        ArrayList arrayList = new ArrayList<>();
        int chainLength = messageHeader.chainLength;
        byte[] currentChainKey = chainKey;
        // Keys for the messages skipped up to this one are kept for later out-of-order delivery
        for (int index = fromIndex; index < chainLength; index++) {
            // Each skipped position keeps its message key for later out-of-order delivery, and the
            // chain key advances once per step. For example, fromIndex 2 and chainLength 5 store
            // keys for positions 2, 3 and 4, and the message itself is then decrypted with the key
            // for position 5.
            arrayList.add(new MediaSample(messageHeader.messageNumber, index, id, scheduledAt,
                HmacKdf.derive(32, "HMACSHA256", currentChainKey, DoubleRatchetKdf.zeroSalt, DoubleRatchetKdf.mkInfo)));
            currentChainKey = HmacKdf.derive(32, "HMACSHA256", currentChainKey, DoubleRatchetKdf.zeroSalt, DoubleRatchetKdf.ckInfo);
        }
        // The message key and the next chain key come from the same chain key with different info
        // labels, so learning one does not give the other.
        byte[] mk = HmacKdf.derive(32, "HMACSHA256", currentChainKey, DoubleRatchetKdf.zeroSalt, DoubleRatchetKdf.mkInfo);
        byte[] ckNext = HmacKdf.derive(32, "HMACSHA256", currentChainKey, DoubleRatchetKdf.zeroSalt, DoubleRatchetKdf.ckInfo);
        byte[] assocData;
        byte[] iv;
        // A null nonce means the sender derived the IV. The header is then appended to the
        // associated data, and the IV is recomputed from the message key and that data, mirroring
        // the sends path of encryptMessage.
        if (nonce == null) {
            assocData = ByteArrays.concat(associatedData, DoubleRatchetKdf.buildAssociatedData(messageHeader));
            iv = DoubleRatchetKdf.deriveNonce(mk, assocData);
        } else {
            assocData = associatedData;
            iv = nonce;
        }
        Object result;
        try {
            // These null checks run inside the try block, so a null ciphertext or associated data
            // ends as AEAD_FAIL instead of an exception.
            ciphertext.getClass();
            assocData.getClass();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            SecretKeySpec secretKeySpec = new SecretKeySpec(mk, "AES");
            // Mode 2 is Cipher.DECRYPT_MODE. GCM verifies the 128-bit tag in doFinal, so a wrong
            // key, IV or associated data throws and becomes a Failure.
            cipher.init(2, secretKeySpec, spec);
            cipher.updateAAD(assocData);
            result = cipher.doFinal(ciphertext);
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e);
        }
        byte[] plaintext = (byte[]) ((result instanceof kotlin.Result.Failure) ? null : result);
        // Returning here discards the skipped keys and the advanced chain key, so a failed attempt
        // leaves no state change behind.
        if (plaintext == null) {
            return SessionError.AEAD_FAIL;
        }
        SessionState2 sessionState = updateSessionState(ratchetState, taskQueue, messageKey, messageHeader, scheduledAt, sends);
        // The stored next index is chainLength + 1. A later message whose chainLength is lower
        // than that is reported as DUPLICATE by receiveMessage.
        ReceiveEpoch receiveEpoch = new ReceiveEpoch(
            messageHeader.messageNumber,
            messageHeader.chainLength + 1,
            id,
            scheduledAt,
            ckNext);
        // The result asks the caller to discard stored data either when the queue says so or when
        // this key promotes the previous root.
        boolean discard = taskQueue.discard || messageKey.rotate;
        DecryptMetadata metadata = new DecryptMetadata(
            sessionState,
            receiveEpoch,
            arrayList,
            null,
            discard,
            messageKey.rotate ? Long.valueOf(id) : null,
            messageKey.rotate,
            Long.valueOf(id),
            8);
        return new ByteResult(plaintext, metadata);
    }

    /**
     * Decrypts one incoming message against the caller's RatchetState at time ts. Header checks
     * come first, then a TaskQueue of candidate keys is chosen based on the session state and the
     * header's ratchet point. Three decryption phases follow, and when all of them fail an error
     * is picked by a fixed order of precedence.
     */
    public static DecryptResult receiveMessage(RatchetState ratchetState, MessageHeader messageHeader, byte[] nonce, byte[] ciphertext, byte[] associatedData, long ts) {
        TaskQueue taskQueue;
        ratchetState.getClass();
        byte[] localSecret = ratchetState.localSecret;
        messageHeader.getClass();
        int previousChainLength = messageHeader.previousChainLength;
        byte[] publicKey = messageHeader.publicKey;
        int chainLength = messageHeader.chainLength;
        PublicKeyInfo ratchetPoint = messageHeader.ratchetPoint;
        ciphertext.getClass();
        associatedData.getClass();
        int messageNumber = messageHeader.messageNumber;
        // Valid headers have messageNumber from 1 to 16777216 (2^24), chainLength from 0 to 199
        // (matching the sender's rotation at 200 sends), a 32-byte public key, and
        // previousChainLength from 0 to 16777216. A previousChainLength of 0 is accepted only
        // together with a ratchet point.
        if (messageNumber < 1 || messageNumber >= 16777217 || chainLength < 0 || chainLength >= 200 || publicKey.length != 32 || previousChainLength < 0 || previousChainLength >= 16777217 || (previousChainLength < 1 && ratchetPoint == null)) {
            return SessionError.BAD_HEADER;
        }
        SessionState2 session = ratchetState.session;
        // With no session, only a message that carries a ratchet point can be received, and only
        // when a local secret exists. A new session is then built from the secret derived for that
        // point, with that secret as the sole candidate.
        if (session == null) {
            if (ratchetPoint == null || localSecret == null) {
                taskQueue = null;
            } else {
                byte[] sharedSecret = deriveSharedSecret(ratchetState, ratchetPoint);
                SessionState2 core = new SessionState2(
                    ratchetState.peerId,
                    true,
                    false,
                    sharedSecret,
                    ratchetPoint.getEpoch(),
                    null, 0,
                    ratchetPoint.getPublicKey(),
                    null,
                    8386288);
                List list = EffectUtils.listOf(
                    new MessageKey(sharedSecret, true, true, false));
                taskQueue = new TaskQueue(core, list, null, 12);
            }
        } else {
            byte[] secret = session.root;
            long epoch = session.establishedAt;
            byte[] secret2 = session.prevRoot;
            long expiryTs = session.prevRootExpiresAt;
            boolean weAreInitiator = session.weAreInitiator;
            // The current root is always the first candidate, with its direction flag opposite to
            // our initiator role, since it decrypts what the peer sent.
            ArrayList arrayList = EffectUtils.arrayListOf(
                new MessageKey[]{new MessageKey(secret, !weAreInitiator, true, false)});
            if (secret2 != null) {
                // The previous root is still tried only while its expiry is later than ts. Once
                // expired, it is no longer a candidate here.
                byte[] secret4 = (expiryTs > ts) ? secret2 : null;
                if (secret4 != null) {
                    boolean prevRootWeAreInitiator = session.prevRootWeAreInitiator;
                    boolean sends = !prevRootWeAreInitiator;
                    boolean allowRatchet = session.prevRootOwnInitAt != null && prevRootWeAreInitiator && ratchetState.allowPrevOwn;
                    arrayList.add(new MessageKey(secret4, sends, false, allowRatchet));
                }
            }
            if (ratchetPoint == null) {
                taskQueue = new TaskQueue(session, arrayList, null, 12);
            } else {
                // A ratchet point equal to the peer's stored initial ephemeral key brings nothing
                // new, so the existing candidates are used unchanged.
                boolean matches = session.peerInitEphPub != null &&
                    Arrays.equals(session.peerInitEphPub, ratchetPoint.getPublicKey());
                if (matches) {
                    taskQueue = new TaskQueue(session, arrayList, null, 12);
                } else if (!session.confirmed && weAreInitiator) {
                    boolean matchesPrevRoot = false;
                    if (ratchetState.preferPrevRoot && secret2 != null) {
                        byte[] candidate = (expiryTs > ts) ? secret2 : null;
                        matchesPrevRoot = candidate != null && localSecret != null
                            && Arrays.equals(deriveSharedSecret(ratchetState, ratchetPoint), candidate);
                    }
                    if (matchesPrevRoot) {
                        taskQueue = new TaskQueue(session, arrayList, null, 12);
                    } else if (localSecret == null) {
                        taskQueue = null;
                    } else {
                        byte[] sharedSecret3 = deriveSharedSecret(ratchetState, ratchetPoint);
                        // When the peer id sorts before ours, the peer's secret becomes the
                        // preferred candidate and our own root is tried second. Otherwise our root
                        // stays first and the peer's secret is tried second. In both cases the
                        // retained alternate gets a 48-hour expiry (172800000 ms).
                        if (session.peerId.compareTo(ratchetState.localPeerId) < 0) {
                            SessionState2 sessionStateCopyWith = SessionState2.copyWith$default(
                                session, false, sharedSecret3,
                                secret,
                                true, ts + 172800000L, epoch, ratchetPoint.getEpoch(),
                                ratchetPoint.getPublicKey(), null, 0, 0, null, null, 0,
                                0L, 0, null, 0, 0L, 7239169);
                            List keys = EffectUtils.listOfArray(new MessageKey[]{
                                new MessageKey(sharedSecret3, true, true, false),
                                new MessageKey(secret, false, false, false)});
                            taskQueue = new TaskQueue(sessionStateCopyWith, keys, null, 8);
                        } else {
                            SessionState2 sessionStateCopyWith2 = SessionState2.copyWith$default(
                                session, false, null, sharedSecret3, false,
                                ts + 172800000L, null, 0L, ratchetPoint.getPublicKey(),
                                null, 0, 0, null, null, 0, 0L, 0, null, 0, 0L, 8386319);
                            List keys = EffectUtils.listOfArray(new MessageKey[]{
                                new MessageKey(secret, false, true, false),
                                new MessageKey(sharedSecret3, true, false, false)});
                            taskQueue = new TaskQueue(sessionStateCopyWith2, keys, null, 12);
                        }
                    }
                } else if (ratchetPoint.getEpoch() <= epoch) {
                    List list2 = CollectionUtils.plus(arrayList, buildRatchetHint(ratchetState, messageHeader, ratchetPoint));
                    taskQueue = new TaskQueue(session, list2, null, 12);
                } else if (localSecret == null || !ratchetState.ratchetEnabled) {
                    PublicKeyInfo publicKeyInfo2 =
                        (localSecret == null || !ratchetState.advertiseRatchet) ? null : ratchetPoint;
                    List list3 = CollectionUtils.plus(arrayList, buildRatchetHint(ratchetState, messageHeader, ratchetPoint));
                    taskQueue = new TaskQueue(session, list3, publicKeyInfo2, 4);
                } else if (shouldRatchet(ratchetState, session)) {
                    List list4 = CollectionUtils.plus(arrayList, buildRatchetHint(ratchetState, messageHeader, ratchetPoint));
                    taskQueue = new TaskQueue(session, list4, null, 12);
                } else {
                    // Otherwise the newer point is adopted directly: its derived secret becomes
                    // the single candidate, and the old root is kept with a 48-hour expiry.
                    byte[] sharedSecret4 =
                        deriveSharedSecret(ratchetState, ratchetPoint);
                    SessionState2 sessionStateCopyWith3 = SessionState2.copyWith$default(
                        session, false, sharedSecret4, session.root,
                        session.weAreInitiator, ts + 172800000L, null, ratchetPoint.getEpoch(),
                        ratchetPoint.getPublicKey(), null, 0, 0, null, null, 0, 0L, 0, null, 0,
                        0L, 7226881);
                    taskQueue =
                        new TaskQueue(sessionStateCopyWith3, EffectUtils.listOf(
                            new MessageKey(
                                sharedSecret4, true, true, false)), null, 8);
                }
            }
        }
        // No candidate queue means no usable key. The error is EPOCH_GONE when a ratchet point
        // arrived but the local secret is gone, and NO_SESSION otherwise.
        if (taskQueue == null) {
            return (ratchetPoint != null && localSecret == null) ? SessionError.EPOCH_GONE : SessionError.NO_SESSION;
        }
        List<MessageKey> candidateKeys = (List<MessageKey>) taskQueue.created;
        Iterable epochs;
        Iterable skippedSamples;
        // When the queue is marked discard, stored epochs and skipped keys are not consulted, and
        // to3.s is used for both.
        if (taskQueue.discard) {
            skippedSamples = to3.s;
            epochs = skippedSamples;
        } else {
            epochs = ratchetState.epochs;
            skippedSamples = ratchetState.skippedKeys;
        }
        // Duplicate candidates are dropped by id, keeping the first occurrence, so the preference
        // order set above is preserved.
        HashSet<Long> set = new HashSet<>();
        ArrayList<MessageKey> arrayList2 = new ArrayList<>();
        for (MessageKey messKey : candidateKeys) {
            if (set.add(messKey.id)) {
                arrayList2.add(messKey);
            }
        }
        ArrayList<MessageKey> dryList = new ArrayList<>(arrayList2);
        boolean errorFlag = false;

        // First try the keys stored for skipped messages
        for (Object candidate : CollectionUtils.snapshot(dryList)) {
            MessageKey messKeyIter = (MessageKey) candidate;
            MediaSample mediaSample = null;
            for (Object sample : skippedSamples) {
                if (((MediaSample) sample).getTimestamp() == messKeyIter.id) {
                    mediaSample = (MediaSample) sample;
                    break;
                }
            }
            if (mediaSample == null) {
                continue;
            }
            // A key is removed from later phases as soon as a stored sample matches its id, even
            // if decryption below then fails.
            dryList.remove(messKeyIter);
            ReceiveEpoch receiveEpoch = null;
            for (Object epochEntry : epochs) {
                if (((ReceiveEpoch) epochEntry).rootTag == messKeyIter.id) {
                    receiveEpoch = (ReceiveEpoch) epochEntry;
                    break;
                }
            }
            byte[] payload = mediaSample.getPayload();
            byte[] assocData;
            byte[] iv;
            if (nonce == null) {
                assocData = ByteArrays.concat(associatedData, DoubleRatchetKdf.buildAssociatedData(messageHeader));
                iv = DoubleRatchetKdf.deriveNonce(payload, assocData);
            } else {
                iv = nonce;
                assocData = associatedData;
            }

            Object obj;
            try {
                payload.getClass();
                Cipher cipher2 = Cipher.getInstance("AES/GCM/NoPadding");
                GCMParameterSpec spec = new GCMParameterSpec(128, iv);
                SecretKeySpec secretKeySpec = new SecretKeySpec(payload, "AES");
                cipher2.init(2, secretKeySpec, spec);
                cipher2.updateAAD(assocData);
                obj = cipher2.doFinal(ciphertext);
            } catch (Throwable e) {
                obj = new kotlin.Result.Failure(e);
            }
            byte[] plaintext = (byte[]) ((obj instanceof kotlin.Result.Failure) ? null : obj);
            if (plaintext == null) {
                errorFlag = true;
                continue;
            }
            long id = messKeyIter.id;
            // Skipped-key hits never advance the receiving chain, so sends is false and only the
            // state update and expiry pruning apply.
            SessionState2 sessionState = updateSessionState(ratchetState, taskQueue, messKeyIter, messageHeader, ts, false);
            // An existing receive epoch is kept at the same position and only restamped with ts,
            // since consuming a skipped key does not move the chain.
            ReceiveEpoch updatedEpoch = receiveEpoch != null
                ? new ReceiveEpoch(receiveEpoch.epoch, receiveEpoch.next, receiveEpoch.rootTag, ts, receiveEpoch.chainKey)
                : null;
            DecryptMetadata metadata = new DecryptMetadata(
                sessionState,
                updatedEpoch,
                null,
                Long.valueOf(id),
                messKeyIter.rotate,
                messKeyIter.rotate ? Long.valueOf(id) : null,
                messKeyIter.rotate,
                Long.valueOf(id),
                4);
            return new ByteResult(plaintext, metadata);
        }

        // Then advance the receiving chains already known for the remaining keys
        boolean epochSeen = false;
        for (Object candidate : CollectionUtils.snapshot(dryList)) {
            MessageKey messageKey = (MessageKey) candidate;
            ReceiveEpoch epochIter = null;
            for (Object epochEntry : epochs) {
                if (((ReceiveEpoch) epochEntry).rootTag == messageKey.id) {
                    epochIter = (ReceiveEpoch) epochEntry;
                    break;
                }
            }
            if (epochIter == null) {
                continue;
            }
            dryList.remove(messageKey);
            // The known chain has already passed this position. For example, next = 6 with
            // chainLength 4 means the message was consumed earlier, which is reported as DUPLICATE
            // unless another key succeeds.
            if (chainLength < epochIter.next) {
                epochSeen = true;
                continue;
            }
            // Resumes the stored chain at its next index. For example, next = 3 and chainLength 5
            // store skipped keys for 3 and 4 and decrypt at 5.
            DecryptResult result = decryptMessage(ratchetState, taskQueue, messageKey, epochIter.chainKey, epochIter.next, messageHeader, nonce, ciphertext, associatedData, ts, false);
            if (result instanceof ByteResult) {
                return result;
            }
            errorFlag = true;
        }

        // Finally derive fresh receiving chains for keys without a known epoch
        boolean missingAgreementSecret = false;
        boolean keyAgreementFailed = false;
        if (!dryList.isEmpty()) {
            byte[] agreementSecret = localSecret;
            // A nonzero previousChainLength (the sender's base epoch) selects fallbackSecret
            // instead of localSecret as the local half of the agreement.
            if (previousChainLength != 0) {
                agreementSecret = ratchetState.fallbackSecret;
            }
            if (agreementSecret == null) {
                missingAgreementSecret = true;
            } else {
                Object agreed;
                // The combination is wrapped so that any throw becomes keyAgreementFailed, which
                // is reported as BAD_HEADER.
                try {
                    agreed = ByteOps.concat(agreementSecret, publicKey);
                } catch (Throwable e) {
                    agreed = new kotlin.Result.Failure(e);
                }
                byte[] sharedSecret = (byte[]) ((agreed instanceof kotlin.Result.Failure) ? null : agreed);
                if (sharedSecret == null) {
                    keyAgreementFailed = true;
                } else {
                    int size = dryList.size();
                    for (int index = 0; index < size; index++) {
                        MessageKey messageKey = dryList.get(index);
                        // Mirrors rotateSendingKey on the sender: the header's messageNumber and
                        // previousChainLength play the roles of sendEpoch and baseEpoch, so each
                        // candidate root yields the chain the sender would have used, read from
                        // index 0.
                        byte[] chainKey = DoubleRatchetKdf.deriveChainKeys(messageNumber, previousChainLength, messageKey.isInitiator, messageKey.key, sharedSecret).first;
                        DecryptResult result = decryptMessage(ratchetState, taskQueue, messageKey, chainKey, 0, messageHeader, nonce, ciphertext, associatedData, ts, messageKey.isCurrent);
                        if (result instanceof ByteResult) {
                            return result;
                        }
                        errorFlag = true;
                    }
                }
            }
        }

        // An advertised point whose derived secret matches none of the candidate keys and neither
        // session root is reported as RESET_FLOORED, ahead of every other error.
        PublicKeyInfo publicKeyInfo = taskQueue.advertised;
        if (publicKeyInfo != null) {
            byte[] advertisedSecret = deriveSharedSecret(ratchetState, publicKeyInfo);
            List<byte[]> list4 = new ArrayList<>(CollectionUtils2.capacityFor(candidateKeys, 10));
            for (MessageKey messageKey : candidateKeys) {
                list4.add(messageKey.key);
            }
            SessionState2 queuedSession = taskQueue.session;
            List listPlus = CollectionUtils.plus(list4, ByteArrays.asList(new byte[][]{queuedSession.root, queuedSession.prevRoot}));
            boolean known = false;
            for (Object root : listPlus) {
                if (Arrays.equals((byte[]) root, advertisedSecret)) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                return SessionError.RESET_FLOORED;
            }
        }
        // After that, errors are reported in this order: DUPLICATE, then any decryption failure as
        // AEAD_FAIL, then BAD_HEADER, then EPOCH_GONE for a missing agreement secret. AEAD_FAIL is
        // also the result when no candidate matched anything.
        if (epochSeen) {
            return SessionError.DUPLICATE;
        }
        if (errorFlag) {
            return SessionError.AEAD_FAIL;
        }
        if (keyAgreementFailed) {
            return SessionError.BAD_HEADER;
        }
        return missingAgreementSecret ? SessionError.EPOCH_GONE : SessionError.AEAD_FAIL;
    }

    /**
     * Returns the buffer's data as the peer key, or null for a null buffer.
     */
    public static byte[] matchingPublicKey(SessionState2 sessionState, GrowableBuffer growableBuffer) {
        sessionState.getClass();
        if (growableBuffer != null) {
            boolean weAreInitiator = sessionState.weAreInitiator;
            boolean confirmed = sessionState.confirmed;
            // An unconfirmed initiator only accepts the prekey it used itself
            boolean match = (!weAreInitiator || confirmed || growableBuffer.position == sessionState.initPkid);
            if (match) {
                return growableBuffer.data;
            }
        }
        return null;
    }

    /**
     * Gives at most one extra candidate: the secret derived from ephPub. It is offered only when a
     * session exists, shouldRatchet holds, the header's previousChainLength is 0 and a local
     * secret is present. Otherwise to3.s is returned.
     */
    public static List buildRatchetHint(RatchetState ratchetState, MessageHeader messageHeader, PublicKeyInfo ephPub) {
        SessionState2 sessionState = ratchetState.session;
        return (sessionState == null || !shouldRatchet(ratchetState, sessionState) || messageHeader.previousChainLength != 0 || ratchetState.localSecret == null) ? to3.s : EffectUtils.listOf(new MessageKey(deriveSharedSecret(ratchetState, ephPub), true, false, false));
    }

    /**
     * Feeds three concatenated key pairs into deriveX3dhSecret: local secret with local ephemeral,
     * local public with the peer key, and local secret with the peer key. The same inputs always
     * give the same secret, which lets receiveMessage compare derived secrets with stored roots.
     */
    public static byte[] deriveSharedSecret(RatchetState ratchetState, PublicKeyInfo ephPub) {
        byte[] localPublic = ratchetState.localPublic;
        byte[] localSecret = ratchetState.localSecret;
        if (localSecret != null) {
            byte[] localEphemeral = ratchetState.localEphemeral;
            byte[] peerPublic = ephPub.getPublicKey();
            localPublic.getClass();
            localEphemeral.getClass();
            peerPublic.getClass();
            byte[] input1 = ByteOps.concat(localSecret, localEphemeral);
            byte[] input2 = ByteOps.concat(localPublic, peerPublic);
            byte[] input3 = ByteOps.concat(localSecret, peerPublic);
            return DoubleRatchetKdf.deriveX3dhSecret(input1, input2, input3);
        }
        // Without a local secret no secret can be derived, so the method goes to Errors.fail;
        // callers check localSecret first.
        Errors.fail("Required value was null.");
        return null;
    }

    /**
     * Keeps the state unchanged while there is no previous root or its expiry is still after now.
     * Otherwise it rebuilds the state through copyWith$default with only empty explicit arguments,
     * leaving the mask to decide which fields survive.
     */
    public static SessionState2 discardExpiredKeys(SessionState2 sessionState2, long now) {
        if (sessionState2.prevRoot == null || sessionState2.prevRootExpiresAt > now) {
            return sessionState2;
        }
        return SessionState2.copyWith$default(sessionState2, false, null, null, false, 0L, null, 0L, null, null, 0, 0, null, null, 0, 0L, 0, null, 0, 0L, 8388399);
    }

    /**
     * Encrypts one message and returns the header, the ciphertext, the advanced session state, and
     * EpochInfo when a new sending epoch was started. It returns null when a rotation is needed
     * but no peer base key is known.
     */
    public static SealedRatchetMessage encryptMessage(
        RatchetSessionCipher sessionCipher,
        SessionState2 sessionState2,
        byte[] plaintext,
        byte[] associatedData,
        byte[] peerBasePub,
        long now,
        boolean sends,
        int defaultsMask)
        throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
        BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SessionState2 sessionState3 = sessionState2;
        EpochInfo epochInfo;
        // Bit 64 of defaultsMask forces the random-nonce path whatever value was passed for sends.
        if ((defaultsMask & 64) != 0) {
            sends = false;
        }
        sessionState2.getClass();
        plaintext.getClass();
        associatedData.getClass();
        boolean epochChanged = (sessionState2.peerBaseEpoch > sessionState2.sendEpochBaseEpoch);
        // A new sending epoch is started when none exists, the peer moved on, or the current one is used up or too old
        if (sessionState2.sendEpoch == 0 || sessionState2.sendChainKey == null || epochChanged || sessionState2.sendCount >= 200 || now - sessionState2.sendEpochStartedAt >= 86400000L) {
            // Rotation needs the peer's base key. The stored one takes priority, and the argument
            // is used only when none is stored.
            byte[] basePub = sessionState2.peerBasePub;
            if (basePub == null) {
                if (peerBasePub == null) {
                    return null;
                }
                basePub = peerBasePub;
            }
            SendEpochRotation hostActivity = sessionCipher.rotateSendingKey(sessionState2, basePub, sessionState2.peerBaseEpoch, now);
            sessionState3 = hostActivity.session;
            epochInfo = hostActivity.epochInfo;
        } else {
            epochInfo = null;
        }
        byte[] sendChainKey = sessionState3.sendChainKey;
        if (sendChainKey == null) {
            Errors.fail("Required value was null.");
            return null;
        }
        byte[] mk = HmacKdf.derive(32, "HMACSHA256", sendChainKey, DoubleRatchetKdf.zeroSalt, DoubleRatchetKdf.mkInfo);
        int sendEpoch = sessionState3.sendEpoch;
        byte[] sendEpochPub = sessionState3.sendEpochPub;
        if (sendEpochPub == null) {
            Errors.fail("Required value was null.");
            return null;
        }
        int sendEpochBaseEpoch = sessionState3.sendEpochBaseEpoch;
        int sendCount = sessionState3.sendCount;
        PublicKeyInfo ratchetPoint;
        // While unconfirmed, every message repeats the initial ephemeral key, prekey id and
        // establishment time, so the peer can build the session from any of them.
        if (sessionState3.confirmed) {
            ratchetPoint = null;
        } else {
            byte[] initEphPub = sessionState3.initEphPub;
            if (initEphPub == null) {
                Errors.fail("Required value was null.");
                return null;
            }
            ratchetPoint = new PublicKeyInfo(initEphPub, sessionState3.initPkid, sessionState3.establishedAt);
        }
        // The header carries sendEpoch as messageNumber, the epoch public key, the base epoch as
        // previousChainLength and sendCount as chainLength. For example, the third message of
        // epoch 4 over base epoch 2 has header values 4, 2 and chainLength 2.
        MessageHeader messageHeader = new MessageHeader(sendEpoch, sendEpochPub, sendEpochBaseEpoch, sendCount, ratchetPoint, 0);
        byte[] nonce;
        byte[] ct;
        // On this path the IV is derived from the message key and the header-extended associated
        // data, and the nonce is left null so the receiver recomputes the same IV.
        if (sends) {
            byte[] assocData = ByteArrays.concat(associatedData, DoubleRatchetKdf.buildAssociatedData(messageHeader));
            byte[] derivedNonce = DoubleRatchetKdf.deriveNonce(mk, assocData);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec spec = new GCMParameterSpec(128, derivedNonce);
            SecretKeySpec keySpec = new SecretKeySpec(mk, "AES");
            cipher.init(1, keySpec, spec);
            cipher.updateAAD(assocData);
            ct = cipher.doFinal(plaintext);
            nonce = null;
        } else {
            // On this path the IV is random and travels with the message, and the caller's
            // associated data is used without the header.
            nonce = (byte[]) sessionCipher.ivSupplier.generate();
            nonce.getClass();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
            SecretKeySpec keySpec = new SecretKeySpec(mk, "AES");
            cipher.init(1, keySpec, spec);
            cipher.updateAAD(associatedData);
            ct = cipher.doFinal(plaintext);
        }
        // The chain key and send count advance only after encryption succeeds, so an exception
        // thrown above leaves the caller's state unused.
        byte[] nextChainKey = HmacKdf.derive(32, "HMACSHA256", sendChainKey, DoubleRatchetKdf.zeroSalt, DoubleRatchetKdf.ckInfo);
        int nextSendCount = sessionState3.sendCount + 1;
        SessionState2 sessionState4 = SessionState2.copyWith$default(sessionState3, false, null, null, false, 0L, null, 0L, null, null, 0, 0, null, nextChainKey, nextSendCount, 0L, 0, null, 0, 0L, 8191999);
        return new SealedRatchetMessage(messageHeader, nonce, ct, sessionState4, epochInfo);
    }

    /**
     * Produces the session state after a successful decryption. A rotate key swaps the previous
     * root back in as root, marks the session confirmed, gives the replaced root a 48-hour expiry,
     * and always advances the receive state. Other keys advance it only when sends is true.
     */
    public static SessionState2 updateSessionState(RatchetState ratchetState, TaskQueue taskQueue, MessageKey messageKey, MessageHeader messageHeader, long scheduledAt, boolean sends) {
        SessionState2 queuedSession = taskQueue.session;
        if (messageKey.rotate) {
            byte[] prevRoot = queuedSession.prevRoot;
            if (prevRoot != null) {
                Number prevRootOwnInitAt = queuedSession.prevRootOwnInitAt;
                if (prevRootOwnInitAt != null) {
                    // The rotate path needs both the previous root and its own-init timestamp. If
                    // either is missing, it goes to Errors.fail.
                    SessionState2 sessionState = SessionState2.copyWith$default(queuedSession, true, prevRoot, queuedSession.root, queuedSession.weAreInitiator, scheduledAt + 172800000L, null, prevRootOwnInitAt.longValue(), null, null, 0, 0, null, null, 0, 0L, 0, null, 0, 0L, 5131265);
                    return advanceReceiveState(sessionState, messageHeader, ratchetState, scheduledAt, true);
                }
                Errors.fail("Required value was null.");
                return null;
            }
            Errors.fail("Required value was null.");
            return null;
        }
        return advanceReceiveState(queuedSession, messageHeader, ratchetState, scheduledAt, sends);
    }

    /**
     * Without advance, only expired-root pruning applies. With it, the state records the peer's
     * newer base epoch and key, raises highestPeAcked, and updates unconfirmed initiator state
     * once a fallback is in use.
     */
    public static SessionState2 advanceReceiveState(SessionState2 sessionState2, MessageHeader messageHeader, RatchetState ratchetState, long now, boolean advance) {
        if (!advance) {
            return discardExpiredKeys(sessionState2, now);
        }
        // For example, with a known base epoch of 10, message numbers 11 to 1034 are accepted and
        // 1040 is ignored. With no base epoch yet (0), any positive number is accepted.
        boolean hasBase = sessionState2.peerBaseEpoch >= 1;
        int messageNumber = messageHeader.messageNumber;
        // The peer's base epoch only moves forward, and by at most 1024 once it is known
        if (messageNumber > sessionState2.peerBaseEpoch && (!hasBase || messageNumber <= sessionState2.peerBaseEpoch + 1024)) {
            sessionState2 = SessionState2.copyWith$default(sessionState2, false, null, null, false, 0L, null, 0L, null, messageHeader.publicKey, messageNumber, 0, null, null, 0, 0L, 0, null, 0, 0L, 8376319);
        }
        // highestPeAcked only grows; lower previousChainLength values leave it unchanged.
        if (messageHeader.previousChainLength > sessionState2.highestPeAcked) {
            sessionState2 = SessionState2.copyWith$default(sessionState2, false, null, null, false, 0L, null, 0L, null, null, 0, 0, null, null, 0, 0L, 0, null, messageHeader.previousChainLength, 0L, 6291455);
        }
        // Only an unconfirmed initiator that holds a fallback secret and receives a message with a
        // nonzero base epoch gets this extra rebuild.
        if (messageHeader.previousChainLength >= 1 && ratchetState.fallbackSecret != null && !sessionState2.confirmed && sessionState2.weAreInitiator) {
            sessionState2 = SessionState2.copyWith$default(sessionState2, false, null, null, false, 0L, null, 0L, null, null, 0, 0, null, null, 0, 0L, 0, null, 0, 0L, 8388093);
        }
        return discardExpiredKeys(sessionState2, now);
    }

    /**
     * Starts a session as initiator against the peer's identity key and published prekey buffer. A
     * fresh ephemeral key pair is generated, and the first sending epoch is opened immediately
     * over base epoch 0.
     */
    public final SendEpochRotation createSession(String peerId, byte[] localKey, byte[] peerKey, GrowableBuffer growableBuffer, long now) {
        peerId.getClass();
        localKey.getClass();
        peerKey.getClass();
        growableBuffer.getClass();
        RatchetKeyPair keyMaterial = (RatchetKeyPair) this.keyPairSupplier.generate();

        // The root secret combines the local key with the prekey, the ephemeral private key with
        // the peer key, and the ephemeral private key with the prekey, in the same way that
        // deriveSharedSecret combines them on the receiving side.
        byte[] rootKey = DoubleRatchetKdf.deriveX3dhSecret(ByteOps.concat(localKey, growableBuffer.data), ByteOps.concat(keyMaterial.privateKey, peerKey), ByteOps.concat(keyMaterial.privateKey, growableBuffer.data));
        SessionState2 core = new SessionState2(peerId, false, true, rootKey, now, keyMaterial.publicKey, growableBuffer.position, null, growableBuffer.data, 8382704);
        // The first epoch uses the prekey data as the peer's base key, since no ratchet key from
        // the peer exists yet.
        SendEpochRotation roadRes = rotateSendingKey(core, growableBuffer.data, 0, now);
        return new SendEpochRotation(
            roadRes.session,
            roadRes.epochInfo);
    }

    /**
     * Opens the next sending epoch: a new key pair is generated, the epoch number is incremented,
     * and chain keys are derived from the root and the agreement with peerPublic. The copy resets
     * the send count to 0 and stamps now, which restarts both rotation limits in encryptMessage.
     */
    public final SendEpochRotation rotateSendingKey(SessionState2 sessionState2, byte[] peerPublic, int baseEpoch, long now) {
        RatchetKeyPair keyMaterial = (RatchetKeyPair) this.keyPairSupplier.generate();
        int sendEpoch = sessionState2.sendEpoch + 1;
        // The derived pair holds the new sending chain key and a second value, and both are stored
        // in the rebuilt session.
        SealKey sealKey = DoubleRatchetKdf.deriveChainKeys(sendEpoch, baseEpoch, sessionState2.weAreInitiator, sessionState2.root, ByteOps.concat(keyMaterial.privateKey, peerPublic));
        return new SendEpochRotation(
            SessionState2.copyWith$default(sessionState2, false, null, null, false, 0L, null, 0L, null, null, 0, sendEpoch, keyMaterial.publicKey, sealKey.first, 0, now, baseEpoch, sealKey.second, 0, 0L, 6307839),
            new EpochInfo(sendEpoch, now, keyMaterial.privateKey, keyMaterial.publicKey));
    }
}
