/*
 * Rules for rotating a group root key, kept in a PacketHeader. A header counts as holding a key
 * only when its data is non-null. One method checks an incoming GroupRootPayload against the
 * current header and a set of allowed minters. Another decides the next version and whether
 * rotation is due. Others make a 32-byte random key, pick a minter, and build the next header,
 * which carries the previous key forward.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupRootPayload;

import java.security.SecureRandom;
import java.util.List;
import java.util.Set;

public abstract class SecurityUtils {
    public static final SecureRandom random = new SecureRandom();

    /**
     * Example: the current header is keyed at version 3 with key "m". A payload at version 3 from
     * allowed minter "n" passes, because "n" compares greater than "m". Version 12 fails because
     * it exceeds 3 + 8. Version 2 fails as older.
     */
    public static boolean isValidGroupRoot(GroupRootPayload groupRootPayload, Set set, PacketHeader packetHeader) {
        PacketHeader packetHeader2;
        groupRootPayload.getClass();
        // The root must be exactly 32 bytes, the same length newRandomKey makes, and the version
        // must lie between 1 and 16 inclusive.
        if (!(groupRootPayload.getRoot().length != 32 || 1 > groupRootPayload.getVersion() || groupRootPayload.getVersion() >= 17)) {
            if (packetHeader == null) {
                packetHeader2 = null;
            } else {
                packetHeader2 = packetHeader.data != null ? packetHeader : null;
            }
            // A version may run at most 8 ahead of the current keyed version. The current version
            // is taken as 0 when the header is missing or keyless.
            if (groupRootPayload.getVersion() <= (packetHeader2 != null ? packetHeader2.version : 0) + 8 && set.contains(groupRootPayload.getMinter())) {
                int version = groupRootPayload.getVersion();
                String minter = groupRootPayload.getMinter();
                minter.getClass();
                if (packetHeader != null && (packetHeader.data != null ? packetHeader : null) != null) {
                    if (version <= packetHeader.version) {
                        // A version equal to the current one wins only when its minter sorts after
                        // the stored key. Equal minters are rejected.
                        return version == packetHeader.version && minter.compareTo(packetHeader.key) > 0;
                    }
                    return true;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the next version number, or null when no rotation should happen now. Example: keyed
     * header version 4 with checksum 1000 and j 21601000 gives a difference of 21600000, so the
     * result is 5.
     */
    public static Integer computeAttemptCount(PacketHeader packetHeader, String str, String str2, long j) {
        int h;
        Long valueOf;
        str.getClass();
        if ((packetHeader != null ? packetHeader.data : null) == null) {
            h = 1;
        } else {
            // A keyed header with a non-positive checksum never yields a version.
            if (packetHeader.checksum <= 0) {
                return null;
            }
            h = packetHeader.version + 1;
        }
        // Versions above 16 would fail the range check in isValidGroupRoot, so the method returns
        // null for them.
        if (h <= 16) {
            if ((packetHeader != null ? packetHeader.data : null) != null) {
                valueOf = packetHeader.checksum;
            } else if (packetHeader != null) {
                valueOf = packetHeader.length;
            } else {
                valueOf = null;
            }
            // The reference time is checksum for a keyed header and length for a keyless one. It
            // counts only when positive and at least 21600000 before j.
            if (valueOf != null && valueOf.longValue() > 0 && j - valueOf.longValue() >= 21600000) {
                return Integer.valueOf(h);
            }
            // A matching second string forces the version regardless of elapsed time. A null
            // second string never matches.
            if (str.equals(str2)) {
                return Integer.valueOf(h);
            }
            return null;
        }
        return null;
    }

    public static byte[] newRandomKey() {
        byte[] bArr = new byte[32];
        // Draws from one shared SecureRandom instance.
        random.nextBytes(bArr);
        return bArr;
    }

    public static String selectMinter(String str, List list) {
        str.getClass();
        list.getClass();
        // Keeps the preferred minter when it is listed, otherwise takes the list's first element.
        return list.contains(str) ? str : (String) CollectionFlattenKt.first(list);
    }

    /**
     * Builds the next header with the new key, version and strings. When the current header holds
     * a key, its key and version are carried along and the seventh slot is j + 172800000.
     * Otherwise those slots are null, 0 and 0. The eighth slot keeps the old length when that is
     * positive, else it uses j.
     */
    public static PacketHeader createNextState(PacketHeader packetHeader, String str, byte[] bArr, int i, String str2, long j) {
        PacketHeader packetHeader2;
        long j2;
        str.getClass();
        bArr.getClass();
        str2.getClass();
        if (packetHeader == null) {
            packetHeader2 = null;
        } else {
            packetHeader2 = packetHeader.data != null ? packetHeader : null;
        }
        byte[] bArr2 = packetHeader2 != null ? packetHeader2.data : null;
        int i2 = packetHeader2 != null ? packetHeader2.version : 0;
        if (packetHeader2 != null) {
            j2 = j + 172800000;
        } else {
            j2 = 0;
        }
        Long l = null;
        if (packetHeader != null) {
            long longValue = packetHeader.length;
            l = Long.valueOf(longValue);
        }
        if (l != null && l.longValue() <= 0) {
            l = null;
        }
        return new PacketHeader(str, bArr, i, str2, bArr2, i2, j2, l != null ? l.longValue() : j, 0L);
    }
}
