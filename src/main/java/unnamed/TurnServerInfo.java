/*
 * Value object for a TURN server entry with an optional host, port, path, id, label and latency.
 * equals and hashCode cover all seven fields and treat null as an ordinary value. toString builds
 * a one-line summary with placeholders for missing parts.
 */
package unnamed;

public final class TurnServerInfo {
    public final String label;
    public final Double latencyMs;
    public final String path;
    public final boolean preferred;
    public final String turnId;
    public final String host;
    public final String port;

    public TurnServerInfo(boolean z, String str, String str2, String str3, String str4, String str5, Double d) {
        this.preferred = z;
        this.host = str;
        this.port = str2;
        this.path = str3;
        this.turnId = str4;
        this.label = str5;
        this.latencyMs = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TurnServerInfo)) {
            return false;
        }
        TurnServerInfo turnServerInfo = (TurnServerInfo) obj;
        if (this.preferred != turnServerInfo.preferred) {
            return false;
        }
        if (!Equality.equal(this.host, turnServerInfo.host)) {
            return false;
        }
        if (!Equality.equal(this.port, turnServerInfo.port)) {
            return false;
        }
        if (!Equality.equal(this.path, turnServerInfo.path)) {
            return false;
        }
        if (!Equality.equal(this.turnId, turnServerInfo.turnId)) {
            return false;
        }
        if (!Equality.equal(this.label, turnServerInfo.label)) {
            return false;
        }
        if (!Equality.equal(this.latencyMs, turnServerInfo.latencyMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.preferred);
        String str = this.host;
        int i = 0;
        // Each null field adds 0 before the next multiply by 31, so an entry with only preferred
        // set hashes to Boolean.hashCode of it times 31 to the sixth power, wrapping as int
        // arithmetic does.
        int hashCode2 = ((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.port;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.path;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.turnId;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.label;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Double d = this.latencyMs;
        if (d != null) {
            i = d.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        boolean z = this.preferred;
        String str4 = "";
        // A preferred entry gets a * prefix; host, port and path fall back to ? when null.
        String str5 = z ? "*" : str4;
        String str6 = "?";
        String str10 = this.host;
        if (str10 == null) {
            str10 = str6;
        }
        String str7 = this.port;
        if (str7 == null) {
            str7 = str6;
        }
        String str8 = this.path;
        if (str8 == null) {
            str8 = str6;
        }
        String turnId = this.turnId;
        // The id appears as /turn- followed by the id, right after the path. The label gets a
        // trailing space before the latency. Each is dropped entirely when null.
        if (turnId != null) {
            str = "/turn-".concat(turnId);
        } else {
            str = null;
        }
        if (str == null) {
            str = str4;
        }
        String str3 = null;
        String str9 = this.label;
        if (str9 != null) {
            str3 = str9.concat(" ");
        }
        String str11 = str3 != null ? str3 : str4;
        Number number = this.latencyMs;
        // Latency prints as formatMillis of the value followed by ms, or ? when unknown.
        if (number != null) {
            str2 = ChannelUtils.formatMillis(number.doubleValue()) + "ms";
        } else {
            str2 = str6;
        }
        // With preferred false and every optional field null, the result is ?/? ? ?.
        return str5 + str10 + "/" + str7 + " " + str8 + str + " " + str11 + str2;
    }
}
