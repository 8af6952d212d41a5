/*
 * Immutable record of one transfer, file or models, with value semantics. equals and hashCode
 * cover all fifteen fields, and toString lists them in declaration order.
 */
package unnamed;

import java.util.List;

public final class TransferView {

    public final String id;

    public final boolean outgoing;

    public final String name;

    public final long size;

    public final String mime;

    public final TransferState phase;

    public final long bytes;

    public final String savedUri;

    /**
     * Nullable, as are mime, savedUri and models; each of them adds 0 to the hash when null.
     */
    public final Integer reason;

    public final boolean interrupted;

    public final boolean retryable;

    public final List models;

    public final int modelsNew;

    public final int modelsHeld;

    public final int modelsUnknown;

    public TransferView(String id, boolean outgoing, String name, long size, String mime, TransferState phase, long bytes, String savedUri, Integer reason, boolean interrupted, boolean retryable, List models, int modelsNew, int modelsHeld, int modelsUnknown) {
        // id, name and phase must be non-null, and a null one throws NullPointerException here;
        // mime, savedUri, reason and models may be null.
        id.getClass();
        name.getClass();
        phase.getClass();
        this.id = id;
        this.outgoing = outgoing;
        this.name = name;
        this.size = size;
        this.mime = mime;
        this.phase = phase;
        this.bytes = bytes;
        this.savedUri = savedUri;
        this.reason = reason;
        this.interrupted = interrupted;
        this.retryable = retryable;
        this.models = models;
        this.modelsNew = modelsNew;
        this.modelsHeld = modelsHeld;
        this.modelsUnknown = modelsUnknown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferView)) {
            return false;
        }
        TransferView other = (TransferView) obj;
        // Reference fields are compared through Equality.areEqual, phase by identity and
        // primitives with !=; any mismatch returns false.
        if (!Equality.areEqual(this.id, other.id) || this.outgoing != other.outgoing || !Equality.areEqual(this.name, other.name) || this.size != other.size || !Equality.areEqual(this.mime, other.mime) || this.phase != other.phase || this.bytes != other.bytes || !Equality.areEqual(this.savedUri, other.savedUri) || !Equality.areEqual(this.reason, other.reason) || this.interrupted != other.interrupted || this.retryable != other.retryable || !Equality.areEqual(this.models, other.models) || this.modelsNew != other.modelsNew || this.modelsHeld != other.modelsHeld || this.modelsUnknown != other.modelsUnknown) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain with id's hash times 31, then folds in outgoing and name.
        // Each later step multiplies the running value by 31 before adding the next field's hash.
        int b = Utils.hashString(BitHasher.hashBoolean(this.id.hashCode() * 31, 31, this.outgoing), this.name, 31);
        int e = Hashing.hashLong(this.size, b, 31);
        String mime = this.mime;
        // A null field adds 0 here, the same as a value whose hash is 0.
        int i = (e + (mime == null ? 0 : mime.hashCode())) * 31;
        int i1 = (this.phase.hashCode() + i) * 31;
        int e2 = Hashing.hashLong(this.bytes, i1, 31);
        String savedUri = this.savedUri;
        int i2 = (e2 + (savedUri == null ? 0 : savedUri.hashCode())) * 31;
        Integer reason = this.reason;
        int a = BitHasher.hashBoolean(BitHasher.hashBoolean((i2 + (reason == null ? 0 : reason.hashCode())) * 31, 31, this.interrupted), 31, this.retryable);
        List models = this.models;
        int hashCombine3 = (a + (models != null ? models.hashCode() : 0)) * 31;
        int hashCombine32 = Utils.hashCombine3(this.modelsNew, hashCombine3, 31);
        int hashCombine33 = Utils.hashCombine3(this.modelsHeld, hashCombine32, 31);
        // The last field, modelsUnknown, is added without a final multiply by 31.
        return Integer.hashCode(this.modelsUnknown) + hashCombine33;
    }

    @Override
    public final String toString() {
        StringBuilder f = BitHasher.builderOf("TransferView(id=", this.id, ", outgoing=", ", name=", this.outgoing);
        f.append(this.name);
        f.append(", size=");
        f.append(this.size);
        f.append(", mime=");
        f.append(this.mime);
        f.append(", phase=");
        f.append(this.phase);
        Utils.appendWithLong(f, ", bytes=", this.bytes, ", savedUri=");
        f.append(this.savedUri);
        f.append(", reason=");
        f.append(this.reason);
        f.append(", interrupted=");
        BitHasher.appendBooleans(f, this.interrupted, ", retryable=", this.retryable, ", models=");
        f.append(this.models);
        f.append(", modelsNew=");
        f.append(this.modelsNew);
        f.append(", modelsHeld=");
        f.append(this.modelsHeld);
        f.append(", modelsUnknown=");
        f.append(this.modelsUnknown);
        f.append(")");
        return f.toString();
    }
}
