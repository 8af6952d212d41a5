package unnamed;

import java.util.Arrays;

public final class NotifFace {
    public final byte[] avatarBytes;
    public final String name;
    public final String nodeId;

    public NotifFace(String str, String str2, byte[] bArr) {
        str.getClass();
        str2.getClass();
        this.nodeId = str;
        this.name = str2;
        this.avatarBytes = bArr;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotifFace)) {
            return false;
        }
        NotifFace notifFace = (NotifFace) object;
        return Objects2.equal(this.nodeId, notifFace.nodeId) && Objects2.equal(this.name, notifFace.name) && Arrays.equals(this.avatarBytes, notifFace.avatarBytes);
    }

    public final int hashCode() {
        String str = this.nodeId;
        int hashWith = Strings.hashWith(this.name, str.hashCode() * 31, 31);
        byte[] bArr = this.avatarBytes;
        return hashWith + (bArr != null ? Arrays.hashCode(bArr) : 0);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.avatarBytes);
        StringBuilder sb = StringFormat.startBuilder("NotifFace(nodeId=", this.nodeId, ", name=", this.name, ", avatarBytes=");
        return Strings.finish(sb, arrays, ")");
    }
}
