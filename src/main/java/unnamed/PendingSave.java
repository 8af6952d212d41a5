/*
 * A value object of four strings. hashCode allows key, name and mime to be null but calls
 * hash.hashCode directly, and equals calls hash.equals, so both need a non-null hash.
 */
package unnamed;

public final class PendingSave {
    public final String hash;
    public final String key;
    public final String mime;
    public final String name;

    /**
     * The arguments come in the order hash, key, name, mime, which differs from the field
     * declaration order.
     */
    public PendingSave(String hash, String key, String name, String mime) {
        this.hash = hash;
        this.key = key;
        this.name = name;
        this.mime = mime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSave)) {
            return false;
        }
        PendingSave t = (PendingSave) other;
        return this.hash.equals(t.hash) && je5.A(this.key, t.key) && je5.A(this.name, t.name) && je5.A(this.mime, t.mime);
    }

    public int hashCode() {
        // A 31-multiplier chain that counts null as 0. With key, name and mime all null, the
        // result is hash.hashCode() times 29791.
        int iHashCode = this.hash.hashCode() * 31;
        String str = this.key;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mime;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        String str = this.hash;
        String str2 = this.key;
        String str3 = this.name;
        String str4 = this.mime;
        StringBuilder sbR = vf1.r("PendingSave(hash=", str, ", key=", str2, ", name=");
        return StringBuilders.finish(sbR, str3, ", mime=", str4, ")");
    }
}
