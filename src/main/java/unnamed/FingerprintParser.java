package unnamed;

/**
 * Reads a build fingerprint into its product, device and release version (a guess from the emulator check, its only
 * caller, which compares the system and vendor partitions' fingerprints).
 */
public final class FingerprintParser {
    private FingerprintParser() {
    }

    /** Null when the fingerprint lacks the "brand/product/device:release" head. */
    public static BuildFingerprint parse(String fingerprint) {
        String[] parts = fingerprint.split("/");
        if (parts.length < 4) {
            return null;
        }
        int colon = parts[2].indexOf(':');
        if (colon < 0) {
            return null;
        }
        String release = parts[2].substring(colon + 1);
        // The major version is the release's leading digits: "14" and "13.0.1" give 14 and 13.
        int end = 0;
        while (end < release.length() && end < 9 && Character.isDigit(release.charAt(end))) {
            end++;
        }
        Integer version = end == 0 ? null : Integer.valueOf(release.substring(0, end));
        return new BuildFingerprint(parts[1], parts[2].substring(0, colon), version);
    }
}
