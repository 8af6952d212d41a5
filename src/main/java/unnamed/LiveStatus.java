package unnamed;

/**
 * Live status value made of a kind and an optional Alignment2.
 */
public final class LiveStatus implements LiveStatusSource {

    public final LiveStatusKind status;
    public final Alignment2 lora;

    public LiveStatus(LiveStatusKind liveStatusKind, Alignment2 alignment) {
        this.status = liveStatusKind;
        this.lora = alignment;
    }

    @Override
    public final TransportKind getStatus() {
        // Reports only the absenceKind of the kind; lora is left out.
        return this.status.absenceKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveStatus)) {
            return false;
        }
        LiveStatus liveStatus = (LiveStatus) obj;
        if (!Objects2.areEqual(this.status, liveStatus.status)) {
            return false;
        }
        // lora is compared by reference, so two equal but distinct Alignment2 objects do not
        // match.
        return this.lora == liveStatus.lora;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        Alignment2 alignment = this.lora;
        // A null lora adds 0 to the hash.
        return hashCode + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Live(status=");
        sb.append(this.status);
        sb.append(", lora=");
        sb.append(this.lora);
        sb.append(')');
        return sb.toString();
    }
}
