/*
 * Immutable record of a single sighting: a token, signal readings (rssi, txPower, channel), a
 * time, a connectable flag, a device name, a blinded flag and metadata. The constructor rejects
 * null token, deviceName or metadata. Equality and hashing cover all nine fields, so two sightings
 * match only when every field matches. The text form shows only part of the token, the blinded
 * flag and rssi.
 */
package unnamed;

public final class Sighting {
    public final String token;
    public final int rssi;
    public final long timestampMillis;
    public final int txPower;
    public final int channel;
    public final boolean isConnectable;
    public final String deviceName;
    public final boolean blinded;
    public final SightingMetadata metadata;

    public Sighting(String token, int rssi, long timestampMillis, int txPower, int channel,
            boolean isConnectable, String deviceName, boolean blinded, SightingMetadata metadata) {
        // getClass() on a null reference throws NullPointerException, so these three calls reject
        // null arguments before any field is assigned.
        token.getClass();
        deviceName.getClass();
        metadata.getClass();
        this.token = token;
        this.rssi = rssi;
        this.timestampMillis = timestampMillis;
        this.txPower = txPower;
        this.channel = channel;
        this.isConnectable = isConnectable;
        this.deviceName = deviceName;
        this.blinded = blinded;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Sighting)) {
            return false;
        }
        Sighting other = (Sighting) o;
        // Every field takes part, including timestampMillis, so two readings of the same token
        // taken at different times are never equal.
        return Equality.areEqual(token, other.token) && rssi == other.rssi
                && timestampMillis == other.timestampMillis && txPower == other.txPower
                && channel == other.channel && isConnectable == other.isConnectable
                && Equality.areEqual(deviceName, other.deviceName) && blinded == other.blinded
                && Equality.areEqual(metadata, other.metadata);
    }

    @Override
    public final int hashCode() {
        // Each step below multiplies the running value by 31 and folds in one field, in the same
        // order the fields are declared, so the hash is consistent with equals.
        int result = token.hashCode() * 31;
        result = ((Integer.hashCode(rssi) + result) * 31 + 1) * 31;
        result = HashSteps.addLong(timestampMillis, result, 31);
        result = Utils.addInt(txPower, result, 31);
        result = DataClassSupport.addBoolean(
                Utils.addString(
                        DataClassSupport.addBoolean(Utils.addInt(channel, result, 31), 31, isConnectable),
                        deviceName, 31),
                31, blinded);
        return metadata.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Only a shortened token is shown, so the full token never appears in the text form.
        DisplayFormat.Companion.getClass();
        String token = this.token;
        token.getClass();
        // Produces text shaped like "Sighting(" + a four-character token prefix + "…, blinded=" +
        // flag + ", rssi=" + value + ")"; timestamp, txPower, channel, deviceName and metadata are
        // left out.
        return Utils.joinWithInt(
                DataClassSupport.joinWithBoolean("Sighting(", StringOps.take(4, token).concat("\u2026"),
                        ", blinded=", ", rssi=", blinded),
                rssi, ")");
    }
}
