/*
 * Named event value that is written to a JSON writer under the name lora_fail, with equality
 * defined over all four fields. writeTo always emits reason and streak, and emits status and wait
 * only when they are non-null, so a null field leaves its key out instead of writing a null value.
 */
package unnamed;

import java.io.IOException;

public final class LoraFailEvent implements StreamWritable {
    public final FailReason reason;
    public final int streak;
    public final Integer status;
    /**
     * Written under the key wait.
     */
    public final Long waitMs;

    public LoraFailEvent(FailReason reason, int streak, Integer status, Long waitMs) {
        this.reason = reason;
        this.streak = streak;
        this.status = status;
        this.waitMs = waitMs;
    }

    @Override
    public final String getName() {
        return "lora_fail";
    }

    @Override
    public final void writeTo(JsonWriter collector) throws IOException {
        collector.appendEnumField("reason", this.reason);
        Number status2 = this.status;
        if (status2 != null) {
            collector.appendJsonLong(status2.intValue(), "status");
        }
        collector.appendJsonLong(this.streak, "streak");
        Number waitMs2 = this.waitMs;
        if (waitMs2 != null) {
            collector.appendJsonLong(waitMs2.longValue(), "wait");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoraFailEvent)) {
            return false;
        }
        LoraFailEvent that = (LoraFailEvent) other;
        if (!this.reason.equals(that.reason) || this.streak != that.streak || !Equality.areEqual(this.status, that.status) || !Equality.areEqual(this.waitMs, that.waitMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // HashCodes.mix folds streak into reason's hash times 31. Status and waitMs then follow in
        // a 31-multiplier chain, each adding 0 when null.
        int hash = HashCodes.mix(this.streak, this.reason.hashCode() * 31, 31);
        Integer num = this.status;
        int i = 0;
        int i2 = 31 * (hash + (num == null ? 0 : num.hashCode()));
        Long l = this.waitMs;
        if (l != null) {
            i = l.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "LoraFail(reason=" + this.reason + ", streak=" + this.streak + ", status=" + this.status + ", waitMs=" + this.waitMs + ")";
    }
}
