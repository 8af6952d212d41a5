/*
 * Decrypts one group message with AES-GCM. First it checks the header id and counter, then it
 * tries each stored primary message key. If none works, it walks the secondary chain records
 * forward to the message's counter. A success returns the plaintext along with a ChainAdvance that
 * describes how the stored key state should change; a failure returns a ParseFailure code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class KeysetDecryptor {
    public static final KeysetCompanion Companion = new KeysetCompanion();
    public final Clock2 seedGenerator = new Clock2() {
        @Override
        public Object invoke() {
            return KeyDerivation.newSeed();
        }
    };

    public static ExchangeResult decrypt(GroupDecryptKeys keyBundle, RatchetKey ratchetKey, byte[] ciphertext, byte[] nonce, byte[] associatedData, long receivedAt) {
        Object outcome;
        keyBundle.getClass();
        ratchetKey.getClass();
        ciphertext.getClass();
        nonce.getClass();
        associatedData.getClass();
        int headerId = ratchetKey.getId();
        // The id must lie in 1 to 16777216 inclusive and the counter in 0 to 199, or the message
        // is rejected as BAD_HEADER before any key is tried.
        if (headerId < 1 || headerId >= 16777217) {
            return ParseFailure.BAD_HEADER;
        }
        int headerCounter = ratchetKey.getCounter();
        if (headerCounter < 0 || headerCounter >= 200) {
            return ParseFailure.BAD_HEADER;
        }
        // Each primary envelope's payload is tried as the key. A thrown error is turned into a
        // FailureResult and then into null, so the loop goes on to the next key, and it stops at
        // the first plaintext.
        Iterator it = keyBundle.getPrimaries().iterator();
        while (true) {
            if (!it.hasNext()) {
                outcome = null;
                break;
            }
            PayloadEnvelope envelope = (PayloadEnvelope) it.next();
            try {
                outcome = WindowBounds.decryptAesGcm(envelope.getPayload(), nonce, ciphertext, associatedData);
            } catch (Throwable error) {
                outcome = new FailureResult(error);
            }
            if (outcome instanceof FailureResult) {
                outcome = null;
            }
            if (((byte[]) outcome) != null) {
                break;
            }
        }
        // A primary hit returns a ChainAdvance that carries no updated record and no new keys,
        // only the message counter.
        ExchangeResult result = outcome != null ? new ExchangeSuccess((byte[]) outcome, new ChainAdvance(null, DefaultLists.EMPTY, ratchetKey.getCounter())) : null;
        if (result != null) {
            return result;
        }
        boolean attempted = false;
        boolean skipped = false;
        for (Object item : keyBundle.getSecondaries()) {
            RemoteRecord remoteRecord = (RemoteRecord) item;
            // A counter below the record's start cannot be derived from that record, so it only
            // marks the attempt as skipped.
            if (ratchetKey.getCounter() < remoteRecord.getStartCounter()) {
                skipped = true;
            } else {
                byte[] key = remoteRecord.getKey();
                ArrayList arrayList = new ArrayList();
                int startCounter = remoteRecord.getStartCounter();
                int counter = ratchetKey.getCounter();
                // Derive and keep the message keys of the skipped counters, advancing the chain key each step
                while (startCounter < counter) {
                    int id = ratchetKey.getId();
                    long timestamp = remoteRecord.getTimestamp();
                    KeyDerivation keyDerivation = KeyDerivation.INSTANCE;
                    key.getClass();
                    byte[] salt = KeyDerivation.salt;
                    // For example, with start 3 and counter 6 the message keys for counters 3, 4
                    // and 5 are kept, and key ends as the chain key for counter 6.
                    arrayList.add(new PayloadEnvelope(id, timestamp, startCounter, HmacKdf.derive(32, "HMACSHA256", key, salt, KeyDerivation.messageKeyInfo), receivedAt));
                    key = HmacKdf.derive(32, "HMACSHA256", key, salt, KeyDerivation.chainKeyInfo);
                    startCounter++;
                }
                try {
                    outcome = WindowBounds.decryptAesGcm(HmacKdf.derive(32, "HMACSHA256", key, KeyDerivation.salt, KeyDerivation.messageKeyInfo), nonce, ciphertext, associatedData);
                } catch (Throwable error) {
                    outcome = new FailureResult(error);
                }
                if (outcome instanceof FailureResult) {
                    outcome = null;
                }
                byte[] plaintext = (byte[]) outcome;
                // On success the record is advanced to the next chain key with counter + 1 and
                // receivedAt, and the kept message keys are returned with it; on failure the next
                // secondary record is tried.
                result = plaintext != null ? new ExchangeSuccess(plaintext, new ChainAdvance(RemoteRecord.advance(remoteRecord, HmacKdf.derive(32, "HMACSHA256", key, KeyDerivation.salt, KeyDerivation.chainKeyInfo), ratchetKey.getCounter() + 1, receivedAt), arrayList, null)) : null;
                if (result instanceof ExchangeSuccess) {
                    return result;
                }
                attempted = true;
            }
        }
        // NO_KEY means both key lists were empty. DUPLICATE means at least one secondary was
        // skipped and none was tried. AEAD_FAIL covers every other case.
        return (keyBundle.getSecondaries().isEmpty() && keyBundle.getPrimaries().isEmpty()) ? ParseFailure.NO_KEY : (!skipped || attempted) ? ParseFailure.AEAD_FAIL : ParseFailure.DUPLICATE;
    }
}
