/*
 * An immutable snapshot of mesh statistics for display, compared and hashed by value across all
 * seven fields. The equals, hashCode and toString methods follow a fixed field order: nearbyCount,
 * health, carryingNow, passedAlong, handedDirect, peopleMet, since.
 */
package unnamed;

public final class MeshUiState {
    public final int nearbyCount;
    public final AdapterState health;
    public final int carryingNow;
    public final long passedAlong;
    public final long handedDirect;
    public final int peopleMet;
    public final long since;

    public MeshUiState(int nearbyCount, AdapterState health, int carryingNow, long passedAlong, long handedDirect, int peopleMet, long since) {
        // health is the only object field, and it is rejected if null; the primitive counts take
        // any value, including negatives.
        health.getClass();
        this.nearbyCount = nearbyCount;
        this.health = health;
        this.carryingNow = carryingNow;
        this.passedAlong = passedAlong;
        this.handedDirect = handedDirect;
        this.peopleMet = peopleMet;
        this.since = since;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeshUiState)) {
            return false;
        }
        MeshUiState meshUiState = (MeshUiState) obj;
        // health is compared by reference, and each number by exact equality, so two states are
        // equal only if every field matches.
        return this.nearbyCount == meshUiState.nearbyCount && this.health == meshUiState.health && this.carryingNow == meshUiState.carryingNow && this.passedAlong == meshUiState.passedAlong && this.handedDirect == meshUiState.handedDirect && this.peopleMet == meshUiState.peopleMet && this.since == meshUiState.since;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with nearbyCount times 31 plus health's hash. Each later field is
        // folded in through StringFormat.mixInt or CollectionHelper.mixLong with multiplier 31,
        // and since's hash is added at the end, so field order changes the result.
        int healthHash = (this.health.hashCode() + (Integer.hashCode(this.nearbyCount) * 31)) * 31;
        int carryingHash = StringFormat.mixInt(this.carryingNow, healthHash, 31);
        int passedHash = CollectionHelper.mixLong(this.passedAlong, carryingHash, 31);
        return Long.hashCode(this.since) + StringFormat.mixInt(this.peopleMet, CollectionHelper.mixLong(this.handedDirect, passedHash, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("YourMeshUiState(nearbyCount=");
        sb.append(this.nearbyCount);
        sb.append(", health=");
        sb.append(this.health);
        sb.append(", carryingNow=");
        sb.append(this.carryingNow);
        sb.append(", passedAlong=");
        sb.append(this.passedAlong);
        // Writes the handedDirect label and value together with the next ", peopleMet=" label, so
        // the line after appends only the value.
        ArgChecks.appendField(sb, ", handedDirect=", this.handedDirect, ", peopleMet=");
        sb.append(this.peopleMet);
        sb.append(", since=");
        sb.append(this.since);
        sb.append(")");
        return sb.toString();
    }
}
