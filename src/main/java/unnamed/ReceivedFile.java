/*
 * Immutable record of one received file: the sender node id, a path, a message kind, a key, a mime
 * string, a resumedFrom value and the transport it came by. The constructor rejects null for the
 * id, kind, key and mime. copyWith rebuilds the record with a different transport. equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed;

public final class ReceivedFile {
    public final String fromNodeId;

    public final String path;

    public final MessageKind kind;

    public final String key;

    public final String mime;

    public final long resumedFrom;

    public final TransportKind via;

    /**
     * getClass() throws NullPointerException for a null fromNodeId, kind, key or mime; path and
     * via are not checked, so both may be null through this constructor.
     */
    public ReceivedFile(String fromNodeId, String path, MessageKind kind, String key, String mime, long resumedFrom, TransportKind via) {
        fromNodeId.getClass();
        kind.getClass();
        key.getClass();
        mime.getClass();
        this.fromNodeId = fromNodeId;
        this.path = path;
        this.kind = kind;
        this.key = key;
        this.mime = mime;
        this.resumedFrom = resumedFrom;
        this.via = via;
    }

    /**
     * Copies every field of $this except via, which is replaced. Unlike the constructor, it also
     * requires a non-null path and via, so copying a record whose path is null throws
     * NullPointerException.
     */
    public static ReceivedFile copyWith(ReceivedFile $this, TransportKind via) {
        String fromNodeId = $this.fromNodeId;
        String path = $this.path;
        MessageKind kind = $this.kind;
        String key = $this.key;
        String mime = $this.mime;
        long resumedFrom = $this.resumedFrom;
        $this.getClass();
        fromNodeId.getClass();
        path.getClass();
        kind.getClass();
        key.getClass();
        mime.getClass();
        via.getClass();
        return new ReceivedFile(fromNodeId, path, kind, key, mime, resumedFrom, via);
    }

    public final String getFromNodeId() {
        return this.fromNodeId;
    }

    public final String getKey() {
        return this.key;
    }

    public final MessageKind getKind() {
        return this.kind;
    }

    public final String getMime() {
        return this.mime;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getResumedFrom() {
        return this.resumedFrom;
    }

    public final TransportKind getVia() {
        return this.via;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceivedFile)) {
            return false;
        }
        // kind and via are compared by reference with ==, while the four strings go through
        // Equality.equal.
        ReceivedFile receivedFile = (ReceivedFile)other;
        if (!Equality.equal(this.fromNodeId, receivedFile.fromNodeId)) {
            return false;
        }
        if (!Equality.equal(this.path, receivedFile.path)) {
            return false;
        }
        if (this.kind != receivedFile.kind) {
            return false;
        }
        if (!Equality.equal(this.key, receivedFile.key)) {
            return false;
        }
        if (!Equality.equal(this.mime, receivedFile.mime)) {
            return false;
        }
        if (this.resumedFrom != receivedFile.resumedFrom) {
            return false;
        }
        return this.via == receivedFile.via;
    }

    /**
     * Mixes the fields in declaration order with multiplier 31 and adds the hash of via last.
     * A null via contributes 0 to the hash.
     */
    @Override
    public final int hashCode() {
        // fromNodeId and kind are hashed by calling hashCode() directly, which relies on the
        // constructor's null checks; path, key and mime go through Utils.hashString.
        return (this.via == null ? 0 : this.via.hashCode()) + Hashing.hashLong(this.resumedFrom, Utils.hashString(Utils.hashString((this.kind.hashCode() + Utils.hashString(this.fromNodeId.hashCode() * 31, this.path, 31)) * 31, this.key, 31), this.mime, 31), 31);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order; a null via prints as null because
        // StringBuilder.append writes that for a null object.
        StringBuilder sb = Strings.startFields("ReceivedFile(fromNodeId=", this.fromNodeId, ", path=", this.path, ", kind=");
        sb.append(this.kind);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", mime=");
        sb.append(this.mime);
        sb.append(", resumedFrom=");
        sb.append(this.resumedFrom);
        sb.append(", via=");
        sb.append(this.via);
        sb.append(")");
        return sb.toString();
    }
}
