/*
 * Rules for a group root key shared across a mesh: when an incoming root is accepted, when a new
 * version may be minted, who mints it, and how the stored state rolls over. A state whose root is
 * null counts as no state, and versions run from 1 to 16.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupRootPayload;

import java.security.SecureRandom;
import java.util.List;
import java.util.Set;

public abstract class MeshHelpers {
    public static final SecureRandom secureRandom = new SecureRandom();

    /**
     * Accepts a 32-byte root, versioned 1–16, no more than 8 versions past the current one, whose
     * minter is in the set. It must also be newer than the current root. For example, with current
     * version 3 and minter "b", version 3 from "c" passes, "a" fails, and version 12 fails.
     */
    public static boolean validateRoot(GroupRootPayload groupRootPayload, Set set, GroupRootEntity epochState) {
        groupRootPayload.getClass();
        if (groupRootPayload.getRoot().length != 32) {
            return false;
        }
        int version = groupRootPayload.getVersion();
        if (1 > version || version >= 17) {
            return false;
        }
        if (epochState != null) {
            epochState = epochState.root != null ? epochState : null;
        }
        // at most 8 versions ahead of the current one, from a known minter
        if (groupRootPayload.getVersion() <= (epochState != null ? epochState.version : 0) + 8 && set.contains(groupRootPayload.getMinter())) {
            int version2 = groupRootPayload.getVersion();
            String minter = groupRootPayload.getMinter();
            minter.getClass();
            if (epochState != null) {
                if (epochState.root == null) {
                    epochState = null;
                }
                if (epochState != null) {
                    int i = epochState.version;
                    // Same-version ties are broken by comparing minter strings, so only a greater
                    // minter wins.
                    if (version2 <= i && (version2 != i || minter.compareTo(epochState.minter) <= 0)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the next version to mint, or null. That is 1 without a root, or the current version
     * plus 1 once a remint is due. The version is allowed when str equals str2 or when at least 6
     * hours have passed since remintDueAt (or firstEligibleAt); a next version above 16 yields
     * null.
     */
    public static Integer computeRetryCount(GroupRootEntity epochState, String str, String str2, long j) {
        str.getClass();
        boolean z = (epochState != null ? epochState.root : null) != null;
        int i;
        if (!z) {
            i = 1;
        } else {
            if (epochState.remintDueAt <= 0L) {
                return null;
            }
            i = epochState.version + 1;
        }
        if (i > 16) {
            return null;
        }
        long j2 = z ? epochState.remintDueAt : epochState != null ? epochState.firstEligibleAt : 0L;
        // 21600000 ms = 6 hours
        if (str.equals(str2) || (j2 > 0L && j - j2 >= 21600000L)) {
            return Integer.valueOf(i);
        }
        return null;
    }

    public static byte[] newRandomKey() {
        // 32 bytes, the root length that validateRoot requires.
        byte[] bArr = new byte[32];
        secureRandom.nextBytes(bArr);
        return bArr;
    }

    public static String chooseMinter(String str, List list) {
        str.getClass();
        list.getClass();
        // Keeps str when it is in the list, and otherwise returns whatever CollectionUtils.pick
        // gives from it.
        return list.contains(str) ? str : (String) CollectionUtils.pick(list);
    }

    /**
     * Builds the new state. An existing root becomes the previous root and version, with the next
     * remint due 48 hours after j. A positive firstEligibleAt is carried over, and otherwise j is
     * used.
     */
    public static GroupRootEntity createUpdatedState(GroupRootEntity epochState, String str, byte[] bArr, int i, String str2, long j) {
        GroupRootEntity epochState2 = epochState;
        str.getClass();
        bArr.getClass();
        str2.getClass();
        Long startedAt = null;
        if (epochState == null || epochState.root == null) {
            epochState2 = null;
        }
        byte[] previousRoot;
        long j2;
        int previousVersion;
        if (epochState2 != null) {
            previousRoot = epochState2.root;
            previousVersion = epochState2.version;
            // 172800000 ms = 48 hours
            j2 = j + 172800000L;
        } else {
            previousVersion = 0;
            previousRoot = null;
            j2 = 0L;
        }
        Long l;
        if (epochState != null) {
            l = epochState.firstEligibleAt;
        } else {
            l = null;
        }
        if (l != null && l > 0L) {
            startedAt = l;
        }
        long longValue = startedAt != null ? startedAt.longValue() : j;
        return new GroupRootEntity(str, bArr, i, str2, previousRoot, previousVersion, j2, longValue, 0L);
    }
}
