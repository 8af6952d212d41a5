/*
 * Holds one latency summary for a direction and a delivery plane: a sample count plus p50, p90 and
 * max values. It writes this as a JSON record named "latency" with fields dir, plane, n, p50, p90
 * and max. equals and hashCode both cover all six fields, and toString labels the three long
 * values p50Ms, p90Ms and maxMs.
 */
package unnamed;

import java.io.IOException;

public final class LatencyStat implements StreamWritable {
    public final Direction direction;
    public final DeliveryPath plane;
    public final int count;
    public final long p50;
    public final long p90;
    public final long max;

    public LatencyStat(Direction direction, DeliveryPath plane, int count, long p50, long p90, long max) {
        this.direction = direction;
        this.plane = plane;
        this.count = count;
        this.p50 = p50;
        this.p90 = p90;
        this.max = max;
    }

    @Override
    public final String getName() {
        return "latency";
    }

    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        writer.writeValue("dir", this.direction);
        writer.writeValue("plane", this.plane);
        // In the appendJsonLong calls the value comes before the key, unlike writeValue. The int
        // count is widened to long.
        writer.appendJsonLong(this.count, "n");
        writer.appendJsonLong(this.p50, "p50");
        writer.appendJsonLong(this.p90, "p90");
        writer.appendJsonLong(this.max, "max");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatencyStat)) {
            return false;
        }
        LatencyStat that = (LatencyStat) other;
        // direction is compared by reference with !=, and plane with equals. A null plane on this
        // side therefore throws rather than returning false.
        if (this.direction != that.direction || !this.plane.equals(that.plane) || this.count != that.count || this.p50 != that.p50 || this.p90 != that.p90 || this.max != that.max) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nested from the inside out: direction and plane are combined first, then count, p50 and
        // p90 are folded in with multiplier 31, and max's hash is added last.
        return Long.hashCode(this.max) + Hashing.combineLong(this.p90, Hashing.combineLong(this.p50, Utils.hashCombine3(this.count, (this.plane.hashCode() + (this.direction.hashCode() * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Latency(direction=");
        sb.append(this.direction);
        sb.append(", plane=");
        sb.append(this.plane);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", p50Ms=");
        sb.append(this.p50);
        Utils.appendWithLong(sb, ", p90Ms=", this.p90, ", maxMs=");
        return Utils.finishWithLong(this.max, ")", sb);
    }
}
