/*
 * Records, for a node id, optional wire bytes, an optional root tag and an owedSince value. The
 * getters return the stored fields as they are, including the wire array itself, and equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.Arrays;

public final class LinkOwedResetEntity {

    public final String nodeId;

    public final byte[] wire;

    public final Long rootTag;

    public final long owedSince;

    public LinkOwedResetEntity(String str, byte[] bArr, Long l, long j) {
        // Only nodeId is null-checked; wire and rootTag may be null.
        str.getClass();
        this.nodeId = str;
        this.wire = bArr;
        this.rootTag = l;
        this.owedSince = j;
    }

    public final String getNodeId() {
        return this.nodeId;
    }

    public final long getOwedSince() {
        return this.owedSince;
    }

    public final Long getRootTag() {
        return this.rootTag;
    }

    public final byte[] getWire() {
        return this.wire;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkOwedResetEntity)) {
            return false;
        }
        LinkOwedResetEntity linkOwedResetEntity = (LinkOwedResetEntity) obj;
        if (!Equality.areEqual(this.nodeId, linkOwedResetEntity.nodeId) || !Equality.areEqual(this.wire, linkOwedResetEntity.wire) || !Equality.areEqual(this.rootTag, linkOwedResetEntity.rootTag) || this.owedSince != linkOwedResetEntity.owedSince) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nodeHash = this.nodeId.hashCode() * 31;
        byte[] bArr = this.wire;
        // A null wire or rootTag adds 0 at its position; otherwise wire is hashed by content
        // through Arrays.hashCode.
        int wireHash = (nodeHash + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31;
        Long l = this.rootTag;
        return Long.hashCode(this.owedSince) + ((wireHash + (l != null ? l.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as bracketed, comma-separated numbers, or null when
        // wire is null.
        String wireText = Arrays.toString(this.wire);
        StringBuilder builder = StringConcat.builder("LinkOwedResetEntity(nodeId=", this.nodeId, ", wire=", wireText, ", rootTag=");
        builder.append(this.rootTag);
        builder.append(", owedSince=");
        builder.append(this.owedSince);
        builder.append(")");
        return builder.toString();
    }
}
