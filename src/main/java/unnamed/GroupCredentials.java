package unnamed;

public final class GroupCredentials
 {
    public static final CredentialsHelper Companion = new CredentialsHelper();
    public static final uy8 DIRECT_SSID_PATTERN = new uy8("^DIRECT-[a-zA-Z0-9]{2}.*");
    public static final CharSpan PRINTABLE_ASCII_RANGE = new CharSpan((char) 32, '~');
    public final String passphrase;
    public final String ssid;

    public GroupCredentials(String ssid, String passphrase) {
        this.ssid = ssid;
        this.passphrase = passphrase;
    }

    /** Fresh group credentials: "DIRECT-kn-" and 8 random letters or digits, and a 24-character passphrase. */
    public static GroupCredentials random() {
        java.security.SecureRandom random = new java.security.SecureRandom();
        return new GroupCredentials(
                "DIRECT-kn-".concat(CredentialsHelper.randomString(random, 8)),
                CredentialsHelper.randomString(random, 24));
    }

    public final String getPassphrase() {
        return this.passphrase;
    }

    public final String getSsid() {
        return this.ssid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof GroupCredentials) {
            GroupCredentials groupCredentials = (GroupCredentials) other;
            return this.ssid.equals(groupCredentials.ssid) && this.passphrase.equals(groupCredentials.passphrase);
        }
        return false;
    }

    public int hashCode() {
        return this.passphrase.hashCode() + (this.ssid.hashCode() * 31);
    }

    public String toString() {
        return Utils.concat5("GroupCredentials(ssid=", this.ssid, ", passphrase=", this.passphrase, ")");
    }
}
