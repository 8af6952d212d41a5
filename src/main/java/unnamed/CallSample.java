/*
 * Immutable snapshot of call media statistics that writes itself, under the name "call_media", as
 * JSON fields into a JsonWriter. Nullable Long and enum fields appear in the output only when set.
 * The primitive flags and counts are written every time. equals, hashCode and toString cover all
 * 22 fields, so two samples are equal only if every value matches. Instances are meant to be built
 * once through the constructor and then only read.
 */
package unnamed;

import java.io.IOException;

/**
 * Implements StreamWritable: getName supplies the entry name and writeTo supplies the body. A
 * JsonWriter is passed in, so the caller handles opening and closing the JSON object around these
 * fields.
 */
public final class CallSample implements StreamWritable {
    /**
     * Written under the JSON key "lost", not under its field name.
     */
    public final boolean reconnecting;
    /**
     * rttMs through heardPermille are nullable. A null value means the key is left out of the
     * JSON, not written as a JSON null.
     */
    public final Long rttMs;
    public final Long jitterMs;
    public final Long bufferMs;
    /**
     * The three loss fields keep their field names as JSON keys: "lossIn10", "lossOut10" and
     * "lossCall10".
     */
    public final Long lossIn10;
    public final Long lossOut10;
    public final Long lossCall10;
    /**
     * sendKbps, receiveKbps and packets are shortened in JSON to "send", "recv" and "pkts".
     */
    public final Long sendKbps;
    public final Long receiveKbps;
    public final Long packets;
    /**
     * micPermille and heardPermille are written as "mic" and "heard".
     */
    public final Long micPermille;
    public final Long heardPermille;
    /**
     * local and remote go through appendEnumField, so CandidateDescriptor must be something that
     * method accepts. Their keys are "local" and "remote".
     */
    public final CandidateDescriptor local;
    public final CandidateDescriptor remote;
    public final ProtocolKind protocol;
    public final ProtocolKind relayProtocol;
    public final NetworkKind network;
    /**
     * direct, pairs and pending are primitives, so they are always written, even when false or
     * zero.
     */
    public final boolean direct;
    public final int pairs;
    public final int pending;
    public final AudioPath micPath;
    /**
     * Raw Enum type, so any enum constant can be stored here. It is written as "micHealth".
     */
    public final Enum micHealth;

    /**
     * Stores every argument as given, with no range or null checks. Any reference argument may be
     * null.
     */
    public CallSample(boolean reconnecting, Long rttMs, Long jitterMs, Long bufferMs, Long lossIn10, Long lossOut10, Long lossCall10, Long sendKbps, Long receiveKbps, Long packets, Long micPermille, Long heardPermille, CandidateDescriptor local, CandidateDescriptor remote, ProtocolKind protocol, ProtocolKind relayProtocol, NetworkKind network, boolean direct, int pairs, int pending, AudioPath micPath, Enum micHealth) {
        this.reconnecting = reconnecting;
        this.rttMs = rttMs;
        this.jitterMs = jitterMs;
        this.bufferMs = bufferMs;
        this.lossIn10 = lossIn10;
        this.lossOut10 = lossOut10;
        this.lossCall10 = lossCall10;
        this.sendKbps = sendKbps;
        this.receiveKbps = receiveKbps;
        this.packets = packets;
        this.micPermille = micPermille;
        this.heardPermille = heardPermille;
        this.local = local;
        this.remote = remote;
        this.protocol = protocol;
        this.relayProtocol = relayProtocol;
        this.network = network;
        this.direct = direct;
        this.pairs = pairs;
        this.pending = pending;
        this.micPath = micPath;
        this.micHealth = micHealth;
    }

    @Override
    public final String getName() {
        // Fixed entry name, the same for every instance whatever its field values.
        return "call_media";
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        // Fields are emitted in a fixed order: "lost" first, then the optional metrics, then the
        // candidates and protocol enums, then "direct", "pairs" and "pending", and last the mic
        // enums.
        jsonWriter.appendJsonKey("lost").append(this.reconnecting);
        // Each optional field is read once into a local and skipped when null. For example, rttMs
        // = null and jitterMs = 12 give output with "jitter":12 and no "rtt" key at all.
        Long rtt = this.rttMs;
        if (rtt != null) {
            // appendJsonLong takes the value first and the key second, the reverse of the
            // appendEnumField argument order used further down.
            jsonWriter.appendJsonLong(rtt.longValue(), "rtt");
        }
        Long jitter = this.jitterMs;
        if (jitter != null) {
            jsonWriter.appendJsonLong(jitter.longValue(), "jitter");
        }
        Long buffer = this.bufferMs;
        if (buffer != null) {
            jsonWriter.appendJsonLong(buffer.longValue(), "buffer");
        }
        Long lossIn = this.lossIn10;
        if (lossIn != null) {
            jsonWriter.appendJsonLong(lossIn.longValue(), "lossIn10");
        }
        Long lossOut = this.lossOut10;
        if (lossOut != null) {
            jsonWriter.appendJsonLong(lossOut.longValue(), "lossOut10");
        }
        Long lossCall = this.lossCall10;
        if (lossCall != null) {
            jsonWriter.appendJsonLong(lossCall.longValue(), "lossCall10");
        }
        Long send = this.sendKbps;
        if (send != null) {
            jsonWriter.appendJsonLong(send.longValue(), "send");
        }
        Long receive = this.receiveKbps;
        if (receive != null) {
            jsonWriter.appendJsonLong(receive.longValue(), "recv");
        }
        Long packetCount = this.packets;
        if (packetCount != null) {
            jsonWriter.appendJsonLong(packetCount.longValue(), "pkts");
        }
        Long mic = this.micPermille;
        if (mic != null) {
            jsonWriter.appendJsonLong(mic.longValue(), "mic");
        }
        Long heard = this.heardPermille;
        if (heard != null) {
            jsonWriter.appendJsonLong(heard.longValue(), "heard");
        }
        CandidateDescriptor localCandidate = this.local;
        if (localCandidate != null) {
            // appendEnumField takes the key first, then the value object.
            jsonWriter.appendEnumField("local", localCandidate);
        }
        CandidateDescriptor remoteCandidate = this.remote;
        if (remoteCandidate != null) {
            jsonWriter.appendEnumField("remote", remoteCandidate);
        }
        ProtocolKind protocolKind = this.protocol;
        if (protocolKind != null) {
            jsonWriter.appendEnumField("proto", protocolKind);
        }
        ProtocolKind relayProtocolKind = this.relayProtocol;
        if (relayProtocolKind != null) {
            jsonWriter.appendEnumField("relayProto", relayProtocolKind);
        }
        NetworkKind networkKind = this.network;
        if (networkKind != null) {
            jsonWriter.appendEnumField("net", networkKind);
        }
        // direct is written through appendJsonKey plus append, the same way as "lost", rather than
        // through a typed helper.
        jsonWriter.appendJsonKey("direct").append(this.direct);
        // pairs and pending are int values widened to long by the call.
        jsonWriter.appendJsonLong(this.pairs, "pairs");
        jsonWriter.appendJsonLong(this.pending, "pending");
        AudioPath audioPath = this.micPath;
        if (audioPath != null) {
            jsonWriter.appendEnumField("micPath", audioPath);
        }
        // The raw Enum is viewed as Enum<?> so it can be passed on without an unchecked-type
        // warning.
        Enum<?> health = this.micHealth;
        if (health != null) {
            jsonWriter.appendEnumField("micHealth", health);
        }
    }

    /**
     * Returns true at once for the same reference. Otherwise the argument must be a CallSample
     * whose 22 fields all match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CallSample)) {
                return false;
            }
            CallSample callSample = (CallSample) obj;
            // Primitives are compared with != and reference fields through Equality.equal. The
            // chain stops at the first field that differs.
            if (reconnecting != callSample.reconnecting || !Equality.equal(rttMs, callSample.rttMs) || !Equality.equal(jitterMs, callSample.jitterMs) ||
                    !Equality.equal(bufferMs, callSample.bufferMs) || !Equality.equal(lossIn10, callSample.lossIn10)
                    || !Equality.equal(lossOut10, callSample.lossOut10) || !Equality.equal(lossCall10, callSample.lossCall10) ||
                    !Equality.equal(sendKbps, callSample.sendKbps) || !Equality.equal(receiveKbps, callSample.receiveKbps) ||
                    !Equality.equal(packets, callSample.packets) || !Equality.equal(micPermille, callSample.micPermille) ||
                    !Equality.equal(heardPermille, callSample.heardPermille) || !Equality.equal(local, callSample.local) ||
                    !Equality.equal(remote, callSample.remote) || !Equality.equal(protocol, callSample.protocol) ||
                    !Equality.equal(relayProtocol, callSample.relayProtocol) || !Equality.equal(network, callSample.network) ||
                    direct != callSample.direct || pairs != callSample.pairs || pending != callSample.pending ||
                    !Equality.equal(micPath, callSample.micPath) || !Equality.equal(micHealth, callSample.micHealth)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in declaration order. reconnecting through network use the usual
     * multiply-by-31 chain, with null counting as 0. For example, reconnecting = true gives
     * Boolean.hashCode 1231, and with rttMs null the running value is 1231 * 31 = 38161 before
     * jitter is added. direct is then mixed in by BitHasher.combine, and pairs by
     * Utils.hashCombine3.
     */
    public final int hashCode() {
        int withPairs = Utils.hashCombine3(pairs, BitHasher.combine(((((((((((((((((((((((((((((((((Boolean.hashCode(this.reconnecting) * 31) + (rttMs == null ? 0 : rttMs.hashCode())) * 31) +
                (jitterMs == null ? 0 : jitterMs.hashCode())) * 31) + (bufferMs == null ? 0 : bufferMs.hashCode())) * 31) + (lossIn10 == null ? 0 : lossIn10.hashCode())) * 31) +
                (lossOut10 == null ? 0 : lossOut10.hashCode())) * 31) + (lossCall10 == null ? 0 : lossCall10.hashCode())) * 31) + (sendKbps == null ? 0 : sendKbps.hashCode())) * 31) +
                (receiveKbps == null ? 0 : receiveKbps.hashCode())) * 31) + (packets == null ? 0 : packets.hashCode())) * 31) + (micPermille == null ? 0 : micPermille.hashCode())) *
                31) + (heardPermille == null ? 0 : heardPermille.hashCode())) * 31) + (local == null ? 0 : local.hashCode())) * 31) +
                (remote == null ? 0 : remote.hashCode())) * 31) + (protocol == null ? 0 : protocol.hashCode())) * 31) + (relayProtocol == null ? 0 : relayProtocol.hashCode())) *
                31) + (network == null ? 0 : network.hashCode())) * 31, 31, this.direct), 31);
        // pending is combined after pairs. Because the steps are ordered, swapping the pairs and
        // pending values generally changes the hash.
        int withPending = Utils.hashCombine3(this.pending, withPairs, 31);
        AudioPath audioPath = this.micPath;
        // micPath and micHealth close the chain, each contributing 0 when null.
        int hashCode = (withPending + (audioPath == null ? 0 : audioPath.hashCode())) * 31;
        Enum<?> health = this.micHealth;
        return hashCode + (health != null ? health.hashCode() : 0);
    }

    /**
     * Uses the Java field names, not the JSON keys. Null fields print as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallSample(reconnecting=");
        sb.append(this.reconnecting);
        sb.append(", rttMs=");
        sb.append(this.rttMs);
        sb.append(", jitterMs=");
        sb.append(this.jitterMs);
        sb.append(", bufferMs=");
        sb.append(this.bufferMs);
        sb.append(", lossIn10=");
        sb.append(this.lossIn10);
        sb.append(", lossOut10=");
        sb.append(this.lossOut10);
        sb.append(", lossCall10=");
        sb.append(this.lossCall10);
        sb.append(", sendKbps=");
        sb.append(this.sendKbps);
        sb.append(", receiveKbps=");
        sb.append(this.receiveKbps);
        sb.append(", packets=");
        sb.append(this.packets);
        sb.append(", micPermille=");
        sb.append(this.micPermille);
        sb.append(", heardPermille=");
        sb.append(this.heardPermille);
        sb.append(", local=");
        sb.append(this.local);
        sb.append(", remote=");
        sb.append(this.remote);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(", relayProtocol=");
        sb.append(this.relayProtocol);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", direct=");
        sb.append(this.direct);
        sb.append(", pairs=");
        // Given pairs, the pending label, pending and the micPath label, so the text continues
        // straight into the micPath value.
        Strings.appendInts(sb, this.pairs, ", pending=", this.pending, ", micPath=");
        sb.append(this.micPath);
        sb.append(", micHealth=");
        sb.append(this.micHealth);
        sb.append(")");
        return sb.toString();
    }
}
