/*
 * Derives the pair of 32-byte lane keys for a link's two directions. deriveKeys checks for two
 * 32-byte keys, a 16-byte link id and two distinct, parseable node ids. It then runs one
 * HMACSHA256 derivation per lane over the combined keys, the link id and an info value built from
 * a lane label plus both node ids. The labels are encoded once at class load.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class LinkCrypto {

    public static final byte[] o2aLabel;

    public static final byte[] a2oLabel;

    static {
        Charset charset = Charsets.d;
        byte[] bytes = "loom/link/v1/lane/o2a".getBytes(charset);
        bytes.getClass();
        o2aLabel = bytes;
        byte[] bytes2 = "loom/link/v1/lane/a2o".getBytes(charset);
        bytes2.getClass();
        a2oLabel = bytes2;
    }

    // Derives the two lane keys of a link; the role decides which one is sent first.
    public static Pair2 deriveKeys(SdpRole role, byte[] localKey, byte[] remoteKey, byte[] linkId, String offerer, String answerer) {
        byte[] offererId;
        byte[] answererId;
        // A null argument is rejected by getClass before any check runs.
        localKey.getClass();
        remoteKey.getClass();
        linkId.getClass();
        offerer.getClass();
        answerer.getClass();
        String keyLengthMessage = "a link's k is 32 bytes";
        // Each failed check reports through Logger3.illegalArgument; the null return applies only
        // if that call returns.
        if (localKey.length != 32) {
            Logger3.illegalArgument(keyLengthMessage);
            return null;
        }
        if (remoteKey.length != 32) {
            Logger3.illegalArgument(keyLengthMessage);
            return null;
        }
        if (linkId.length != 16) {
            Logger3.illegalArgument("a link id is 16 bytes");
            return null;
        }
        if (offerer.equals(answerer)) {
            Logger3.illegalArgument("a link has two ends");
            return null;
        }
        byte[] offererKey = NodeIdCodec.parseNodeId(offerer);
        offererId = offererKey != null ? offererKey : null;
        if (offererId == null) {
            Logger3.illegalArgument("the offerer\'s node id is not canonical");
            return null;
        }
        byte[] answererKey = NodeIdCodec.parseNodeId(answerer);
        answererId = answererKey != null ? answererKey : null;
        if (answererId == null) {
            Logger3.illegalArgument("the answerer\'s node id is not canonical");
            return null;
        }
        // Ordinal 0 puts localKey first and ordinal 1 puts remoteKey first, so two ends with
        // opposite roles that hold each other's keys build the same 64 bytes.
        byte[] concat = role.ordinal() == 0 ? ByteArrays.concat(localKey, remoteKey) : ByteArrays.concat(remoteKey, localKey);
        // The two lane derivations differ only in their label, and the info always puts the
        // offerer's id before the answerer's, whatever the local role.
        byte[] o2aKey = Equality.deriveKey(32, "HMACSHA256", concat, linkId, ByteArrays.concat(ByteArrays.concat(LinkCrypto.o2aLabel, offererId), answererId));
        byte[] a2oKey = Equality.deriveKey(32, "HMACSHA256", concat, linkId, ByteArrays.concat(ByteArrays.concat(LinkCrypto.a2oLabel, offererId), answererId));
        Pair2 keys;
        // Ordinal 0 gets (o2aKey, a2oKey) and ordinal 1 the reverse, so the two ends' pairs mirror
        // each other.
        switch (role.ordinal()) {
            case 0:
                keys = new Pair2(o2aKey, a2oKey);
                break;
            case 1:
                keys = new Pair2(a2oKey, o2aKey);
                break;
            default:
                Logger3.noWhenBranch();
                return null;
        }
        return keys;
    }
}
