/*
 * Immutable description of a file by name, byte size and SHA-256 text; equality and hashing use
 * all three fields.
 */
package unnamed;

public final class SttFile {
    public final String name;
    public final long bytes;
    public final String sha256;

    /**
     * The arguments come as name, sha256, bytes, which is not the field order, so the size goes
     * last.
     */
    public SttFile(String name, String sha256, long bytes) {
        this.name = name;
        this.bytes = bytes;
        this.sha256 = sha256;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SttFile) {
                SttFile sttFile = (SttFile) other;
                // name and sha256 are dereferenced directly, so null values make equals and
                // hashCode throw.
                if (name.equals(sttFile.name) && bytes == sttFile.bytes && sha256.equals(sttFile.sha256)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The sha256 hash is added to Hashing.mix of bytes and the name hash times 31.
        return this.sha256.hashCode() + Hashing.mix(this.bytes, this.name.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SttFile(name=");
        sb.append(this.name).append(", bytes=").append(this.bytes)
                .append(", sha256=").append(this.sha256).append(")");
        return sb.toString();
    }
}
