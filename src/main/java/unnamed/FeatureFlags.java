/*
 * Static tables of named defaults, built once in the static initializer through EffectUtils.g0.
 * planeFeatures pairs 22 names with on/off defaults. capabilityFlags pairs 21 names with a
 * distinct single-bit long mask each. formatHex renders a long as lowercase hex with a "0x"
 * prefix.
 */
package unnamed;

import java.util.List;

public abstract class FeatureFlags {
    public static final List planeFeatures;
    public static final List capabilityFlags;

    /**
     * Example: 255 gives "0xff". Long.toHexString treats negatives as unsigned, so -1 gives "0x"
     * followed by sixteen f's.
     */
    public static final String formatHex(long j) {
        return vf1.C("0x", Long.toHexString(j));
    }

    static {
        // The array length must equal the number of entries filled; an extra entry needs a larger
        // array, and a smaller count leaves null slots.
        Pair2[] pairArr = new Pair2[22];
        pairArr[0] = new Pair2("INTERNET_PLANE", Boolean.TRUE);
        pairArr[1] = new Pair2("LORA_PLANE", Boolean.TRUE);
        pairArr[2] = new Pair2("COMMONS", Boolean.TRUE);
        pairArr[3] = new Pair2("DEV_VIEW", Boolean.FALSE);
        pairArr[4] = new Pair2("SPOOL_DIRECTORY", Boolean.FALSE);
        pairArr[5] = new Pair2("BLE_SIDE_PLANE", Boolean.TRUE);
        pairArr[6] = new Pair2("BLE_GATT_PEERS", Boolean.TRUE);
        pairArr[7] = new Pair2("BLOB_QUERY", Boolean.TRUE);
        pairArr[8] = new Pair2("BLE_CODED_PHY", Boolean.TRUE);
        pairArr[9] = new Pair2("BLE_LINK_BOOST", Boolean.TRUE);
        pairArr[10] = new Pair2("BLE_FEED_WINDOW", Boolean.TRUE);
        pairArr[11] = new Pair2("WEAR_STATUS", Boolean.FALSE);
        pairArr[12] = new Pair2("DIRECT_LINKS", Boolean.TRUE);
        pairArr[13] = new Pair2("PRESENCE_KEYS", Boolean.TRUE);
        pairArr[14] = new Pair2("BLIND_ADVERT", Boolean.FALSE);
        pairArr[15] = new Pair2("LIVE_CALLS", Boolean.TRUE);
        pairArr[16] = new Pair2("MESH_CALLS", Boolean.TRUE);
        pairArr[17] = new Pair2("STT", Boolean.TRUE);
        pairArr[18] = new Pair2("TRANSLATE", Boolean.TRUE);
        pairArr[19] = new Pair2("KNIT_ANYWHERE", Boolean.TRUE);
        pairArr[20] = new Pair2("SEED_DEMO", Boolean.FALSE);
        pairArr[21] = new Pair2("DEMO_DIRECTOR", Boolean.FALSE);
        // The list keeps the array order, so an entry's position follows its array index.
        planeFeatures = EffectUtils.g0(pairArr);
        // Mask n equals 1L << n, so masks can be OR-ed into one long and tested independently.
        // CAP_LINK_SEAL is bit 20 (1048576); a next entry would use 2097152 and need the array
        // length raised to 22.
        Pair2[] pairArr2 = new Pair2[21];
        pairArr2[0] = new Pair2("CAP_E2E", 1L);
        pairArr2[1] = new Pair2("CAP_GROUPS", 2L);
        pairArr2[2] = new Pair2("CAP_REACTIONS", 4L);
        pairArr2[3] = new Pair2("CAP_STORE_FORWARD", 8L);
        pairArr2[4] = new Pair2("CAP_RATCHET", 16L);
        pairArr2[5] = new Pair2("CAP_FAST_COMPACT", 32L);
        pairArr2[6] = new Pair2("CAP_INLINE_ACK", 64L);
        pairArr2[7] = new Pair2("CAP_FRAME_TRANSCODE", 128L);
        pairArr2[8] = new Pair2("CAP_CRYPTO_V3", 256L);
        pairArr2[9] = new Pair2("CAP_FILES", 512L);
        pairArr2[10] = new Pair2("CAP_LINK_PREVIEW", 1024L);
        pairArr2[11] = new Pair2("CAP_DIRECT_TRANSFER", 2048L);
        pairArr2[12] = new Pair2("CAP_DOORBELL", 4096L);
        pairArr2[13] = new Pair2("CAP_BLOB_HAVE", 8192L);
        pairArr2[14] = new Pair2("CAP_CALL", 16384L);
        pairArr2[15] = new Pair2("CAP_WALKIE", 32768L);
        pairArr2[16] = new Pair2("CAP_LORA_DIRECT", 65536L);
        pairArr2[17] = new Pair2("CAP_INET_LINK", 131072L);
        pairArr2[18] = new Pair2("CAP_LINK_PROOF", 262144L);
        pairArr2[19] = new Pair2("CAP_BLIND_ADVERT", 524288L);
        pairArr2[20] = new Pair2("CAP_LINK_SEAL", 1048576L);
        capabilityFlags = EffectUtils.g0(pairArr2);
    }
}
