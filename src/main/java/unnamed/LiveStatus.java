package unnamed;

/**
 * Live status value made of a link's status (MeshRouter.linkStates) and an optional Alignment2. It and Absent form
 * the diagnostics' transport status list, each naming its transport kind.
 */
public final class LiveStatus implements KindHolder {

    public final MeshRouter.LinkStatus status;
    public final Alignment2 lora;

    public LiveStatus(MeshRouter.LinkStatus liveStatusKind, Alignment2 alignment) {
        this.status = liveStatusKind;
        this.lora = alignment;
    }

    @Override
    public final TransportKind getKind() {
        // Reports only the kind of the link; lora is left out.
        return this.status.getId();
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
