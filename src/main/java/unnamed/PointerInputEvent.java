/*
 * Immutable value holding one pointer event's data: identity, timing, positions, down and hover
 * state, pressure, pointer type, historical samples and scroll, scale and pan gesture values.
 * equals compares every field, using StringResources.idEquals for the id,
 * PackedOffset.offsetEquals for the long-encoded offsets and Float.compare for the floats.
 * hashCode folds the same fields in declaration order with multiplier 31. toString prints them
 * under the name PointerInputEventData, formatting the id, offsets and type through their helpers.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEvent {

    public final long id;

    public final long uptime;

    public final long positionOnScreen;

    /**
     * Offsets like this one are held as single long values and are only read here through
     * PackedOffset helpers, never unpacked directly.
     */
    public final long position;

    public final boolean down;

    public final float pressure;

    /**
     * Pointer type code, printed through PointerTypes.describe rather than as a number.
     */
    public final int type;

    public final boolean activeHover;

    /**
     * Compared with the list's equals and hashed with its hashCode, so two events match only if
     * their historical entries match in the same order.
     */
    public final ArrayList historical;

    public final long scrollDelta;

    public final float scaleGestureFactor;

    public final long panGestureOffset;

    public final long originalEventPosition;

    public PointerInputEvent(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEvent)) {
            return false;
        }
        PointerInputEvent other = (PointerInputEvent) obj;
        // Float.compare makes two NaN pressures equal and tells 0.0f apart from -0.0f, unlike ==.
        return StringResources.idEquals(this.id, other.id) && this.uptime == other.uptime && PackedOffset.offsetEquals(this.positionOnScreen, other.positionOnScreen) && PackedOffset.offsetEquals(this.position, other.position) && this.down == other.down && Float.compare(this.pressure, other.pressure) == 0 && this.type == other.type && this.activeHover == other.activeHover && this.historical.equals(other.historical) && PackedOffset.offsetEquals(this.scrollDelta, other.scrollDelta) && Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) == 0 && PackedOffset.offsetEquals(this.panGestureOffset, other.panGestureOffset) && PackedOffset.offsetEquals(this.originalEventPosition, other.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running value with factor 31, in the order equals
        // checks them; for id 5 the seed is Long.hashCode(5) * 31 = 155.
        int hash = Long.hashCode(this.id) * 31;
        int withUptime = CollectionHelper.mixLong(this.uptime, hash, 31);
        int withScreen = CollectionHelper.mixLong(this.positionOnScreen, withUptime, 31);
        int withDown = HashCombiner.mixBoolean(CollectionHelper.mixLong(this.position, withScreen, 31), 31, this.down);
        int withPressure = HashCombiner.mixFloat(this.pressure, withDown, 31);
        int withHover = HashCombiner.mixBoolean(StringFormat.mixInt(this.type, withPressure, 31), 31, this.activeHover);
        int withHistorical = (this.historical.hashCode() + withHover) * 31;
        int withScroll = CollectionHelper.mixLong(this.scrollDelta, withHistorical, 31);
        int withScale = HashCombiner.mixFloat(this.scaleGestureFactor, withScroll, 31);
        int withPan = CollectionHelper.mixLong(this.panGestureOffset, withScale, 31);
        // The last field is added without a further multiply by 31.
        return Long.hashCode(this.originalEventPosition) + withPan;
    }

    @Override
    public final String toString() {
        String idText = StringResources.idToString(this.id);
        String screenText = PackedOffset.offsetToString(this.positionOnScreen);
        String positionText = PackedOffset.offsetToString(this.position);
        String typeText = PointerTypes.describe(this.type);
        String scrollText = PackedOffset.offsetToString(this.scrollDelta);
        String panText = PackedOffset.offsetToString(this.panGestureOffset);
        String originalText = PackedOffset.offsetToString(this.originalEventPosition);
        // builderOf receives the uptime together with the opening text, the id text and the uptime
        // label, starting the PointerInputEventData(...) form that the rest of the method
        // completes.
        StringBuilder sb = StringFormat.builderOf(this.uptime, "PointerInputEventData(id=", idText, ", uptime=");
        StringFormat.appendPair(sb, ", positionOnScreen=", screenText, ", position=", positionText);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(scrollText);
        sb.append(", scaleGestureFactor=");
        sb.append(this.scaleGestureFactor);
        sb.append(", panGestureOffset=");
        sb.append(panText);
        sb.append(", originalEventPosition=");
        sb.append(originalText);
        sb.append(")");
        return sb.toString();
    }
}
