/*
 * Immutable radio snapshot made of two enums, two counts and two flags. It is written field by
 * field through JsonWriter under the name radio and has value equality over all six fields.
 */
package unnamed;

import java.io.IOException;

/**
 * Radio status, written out under the name "radio".
 */
public final class RadioState implements StreamWritable {
    public final Enum radio;
    public final Enum health;
    public final int linked;
    public final int nearby;
    public final boolean contended;
    public final boolean held;

    public RadioState(Enum radio, Enum health, int linked, int nearby, boolean contended, boolean held) {
        // Null enums are refused here by dereferencing them, because hashCode and writeTo use them
        // without checks.
        radio.getClass();
        health.getClass();
        this.radio = radio;
        this.health = health;
        this.linked = linked;
        this.nearby = nearby;
        this.contended = contended;
        this.held = held;
    }

    @Override
    public String getName() {
        return "radio";
    }

    @Override
    public void writeTo(JsonWriter encoder) throws IOException {
        encoder.appendEnumField("radio", this.radio);
        encoder.appendEnumField("health", this.health);
        // Ints are widened to long for the JSON number writer; these calls take the value before
        // the key, unlike the other field writers.
        encoder.appendJsonLong(this.linked, "linked");
        encoder.appendJsonLong(this.nearby, "nearby");
        encoder.appendBoolean("contended", this.contended);
        encoder.appendBoolean("held", this.held);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RadioState)) return false;
        RadioState that = (RadioState) other;
        if (!Equality.areEqual(radio, that.radio)) return false;
        if (!Equality.areEqual(health, that.health)) return false;
        if (linked != that.linked) return false;
        if (nearby != that.nearby) return false;
        if (contended != that.contended) return false;
        return held == that.held;
    }

    public int hashCode() {
        // Mixes the same six fields that equals compares, with multiplier 31, so states that
        // compare equal give equal hashes.
        int result = radio.hashCode() * 31;
        result = (health.hashCode() + result) * 31;
        result = HashCodes.combine(linked, result, 31);
        result = BooleanHashes.combine(HashCodes.combine(nearby, result, 31), 31, contended);
        return Boolean.hashCode(held) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Radio(radio=");
        sb.append(radio);
        sb.append(", health=");
        sb.append(health);
        sb.append(", linked=");
        StringBuilders.appendIntPair(sb, linked, ", nearby=", nearby, ", contended=");
        // In the text form, held is labelled initiatorHeld, while the JSON form uses held.
        return sb.append(contended).append(", initiatorHeld=").append(held).append(")").toString();
    }
}
