/*
 * Immutable snapshot of radio and queue statistics that writes itself as JSON fields under the
 * name "lora". Boxed fields stand for optional readings: writeTo skips their keys when they are
 * null. queued, heard, boardsHeard and internetCovered are always written. equals, hashCode and
 * toString cover all thirteen fields in declaration order.
 */
package unnamed;

import java.io.IOException;

public final class LoraStats implements StreamWritable {
    /**
     * A null here means the reading is absent, and writeTo then emits no snr10 key.
     */
    public final Integer snrTenths;
    public final Integer rssi;
    public final int queued;
    public final int heard;
    public final int boardsHeard;
    public final Long airUsedMs;
    public final Long airBudgetMs;
    /**
     * Unlike the other boxed fields, this one must be non-null, because writeTo, equals and
     * hashCode dereference it directly.
     */
    public final Integer internetCovered;
    public final Integer queueFree;
    public final Integer batteryPercent;
    public final Boolean powered;
    public final Integer channelUtilTenths;
    public final Integer airUtilTxTenths;

    public LoraStats(
            Integer snrTenths,
            Integer rssi,
            int queued,
            int heard,
            int boardsHeard,
            Long airUsedMs,
            Long airBudgetMs,
            Integer internetCovered,
            Integer queueFree,
            Integer batteryPercent,
            Boolean powered,
            Integer channelUtilTenths,
            Integer airUtilTxTenths
    ) {
        this.snrTenths = snrTenths;
        this.rssi = rssi;
        this.queued = queued;
        this.heard = heard;
        this.boardsHeard = boardsHeard;
        this.airUsedMs = airUsedMs;
        this.airBudgetMs = airBudgetMs;
        this.internetCovered = internetCovered;
        this.queueFree = queueFree;
        this.batteryPercent = batteryPercent;
        this.powered = powered;
        this.channelUtilTenths = channelUtilTenths;
        this.airUtilTxTenths = airUtilTxTenths;
    }

    @Override public final String getName() {
        return "lora";
    }

    /**
     * Keys come out in a fixed order, with the value passed before the key. For example, with
     * every optional field null and internetCovered set, only queued, heard, boards and covered
     * are written.
     */
    @Override public final void writeTo(JsonWriter writer) throws IOException {
        Number it = this.snrTenths;
        if (it != null) {
            writer.writeField(it.intValue(), "snr10");
        }
        Number it2 = this.rssi;
        if (it2 != null) {
            writer.writeField(it2.intValue(), "rssi");
        }
        writer.writeField(this.queued, "queued");
        writer.writeField(this.heard, "heard");
        writer.writeField(this.boardsHeard, "boards");
        Number it3 = this.airUsedMs;
        if (it3 != null) {
            // Air-time values are written with longValue, so counts above the int range are not
            // truncated.
            writer.writeField(it3.longValue(), "airUsed");
        }
        Number it4 = this.airBudgetMs;
        if (it4 != null) {
            writer.writeField(it4.longValue(), "airBudget");
        }
        // There is no null guard here: a null internetCovered throws NullPointerException while
        // unboxing, partway through the output.
        writer.writeField(this.internetCovered.intValue(), "covered");
        Number it5 = this.queueFree;
        if (it5 != null) {
            writer.writeField(it5.intValue(), "free");
        }
        Number it6 = this.batteryPercent;
        if (it6 != null) {
            writer.writeField(it6.intValue(), "battery");
        }
        Boolean it7 = this.powered;
        if (it7 != null) {
            boolean booleanValue = it7;
            // A Boolean goes through writeKey followed by append rather than writeField.
            writer.writeKey("powered").append(booleanValue);
        }
        Number it8 = this.channelUtilTenths;
        if (it8 != null) {
            writer.writeField(it8.intValue(), "chUtil10");
        }
        Number it9 = this.airUtilTxTenths;
        if (it9 != null) {
            writer.writeField(it9.intValue(), "airTx10");
        }
    }

    @Override public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoraStats) {
                LoraStats other2 = (LoraStats) other;
                // Every field takes part: primitive counts are compared with ==, internetCovered
                // with equals, and the nullable fields through je5.A.
                if (je5.A(this.snrTenths, other2.snrTenths) && je5.A(this.rssi, other2.rssi) && this.queued == other2.queued && this.heard == other2.heard && this.boardsHeard == other2.boardsHeard && je5.A(this.airUsedMs, other2.airUsedMs) && je5.A(this.airBudgetMs, other2.airBudgetMs) && this.internetCovered.equals(other2.internetCovered) && je5.A(this.queueFree, other2.queueFree) && je5.A(this.batteryPercent, other2.batteryPercent) && je5.A(this.powered, other2.powered) && je5.A(this.channelUtilTenths, other2.channelUtilTenths) && je5.A(this.airUtilTxTenths, other2.airUtilTxTenths)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each field's hash is added and the sum is multiplied by 31, with null contributing 0. For
     * example, snrTenths null and rssi 5 give 0 and then (0+5)*31 = 155 before queued is folded
     * in.
     */
    @Override public final int hashCode() {
        Integer num = this.snrTenths;
        int result = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.rssi;
        result = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        result = Utils.hashCombine3(this.queued, result, 31);
        result = Utils.hashCombine3(this.heard, result, 31);
        result = Utils.hashCombine3(this.boardsHeard, result, 31);
        result = (result + (this.airUsedMs == null ? 0 : this.airUsedMs.hashCode())) * 31;
        result = (result + (this.airBudgetMs == null ? 0 : this.airBudgetMs.hashCode())) * 31;
        result = (this.internetCovered.hashCode() + result) * 31;
        Integer num3 = this.queueFree;
        result = (result + (num3 == null ? 0 : num3.hashCode())) * 31;
        num3 = this.batteryPercent;
        result = (result + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool = this.powered;
        result = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num4 = this.channelUtilTenths;
        result = (result + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.airUtilTxTenths;
        // The last field is added without a final multiply, which keeps the usual 31-chaining
        // shape.
        return result + (num5 != null ? num5.hashCode() : 0);
    }

    public final String toString() {
        // The label reads "Lora(" rather than the class name, and null fields print as "null".
        StringBuilder append = new StringBuilder("Lora(snrTenths=").append(this.snrTenths).append(", rssi=").append(this.rssi).append(", queued=").append(this.queued).append(", heard=").append(this.heard).append(", boardsHeard=").append(this.boardsHeard).append(", airUsedMs=").append(this.airUsedMs).append(", airBudgetMs=").append(this.airBudgetMs).append(", internetCovered=").append(this.internetCovered).append(", queueFree=").append(this.queueFree).append(", batteryPercent=").append(this.batteryPercent).append(", powered=").append(this.powered).append(", channelUtilTenths=").append(this.channelUtilTenths).append(", airUtilTxTenths=").append(this.airUtilTxTenths);
        append.append(")");
        return append.toString();
    }
}
