/*
 * A snapshot of one indirect pointer change. It holds the id, the current and previous uptime,
 * position and pressed state, and the pressure. Every field is final except consumed, which starts
 * false and is only ever set to true by markConsumed. Positions are packed longs, and toString
 * renders them with Offsets.describe.
 */
package unnamed;

public final class IndirectPointerState {
    /**
     * The only mutable field; nothing here sets it back to false.
     */
    public boolean consumed;
    public final long id;
    public final boolean pressed;
    public final float pressure;
    public final long position;
    public final boolean previousPressed;
    public final long previousPosition;
    public final long previousUptimeMillis;
    public final long uptimeMillis;

    /**
     * Argument order differs from field order: id, then current uptime, position, pressed,
     * pressure, then previous uptime, position and pressed.
     */
    public IndirectPointerState(long id, long uptimeMillis, long position,
                                boolean pressed, float pressure,
                                long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public final void markConsumed() {
        consumed = true;
    }

    public final long getPosition() {
        return position;
    }

    public final boolean isPressed() {
        return pressed;
    }

    public final boolean isPreviousPressed() {
        return previousPressed;
    }

    public final long getUptimeMillis() {
        return uptimeMillis;
    }

    public final boolean isConsumed() {
        return consumed;
    }

    @Override
    public final String toString() {
        String idText = PointerIds.describe(id);
        String positionText = Offsets.describe(position);
        String previousPositionText = Offsets.describe(previousPosition);
        boolean consumed = this.consumed;
        // The text is labelled IndirectPointerInputChange, not the class name. It includes
        // pressure, previous uptime and previous position, which no getter exposes.
        return StringFormat.concatWithLong(uptimeMillis, "IndirectPointerInputChange(id=", idText, ", uptimeMillis=")
                .append(", position=").append(positionText)
                .append(", pressed=").append(pressed).append(", pressure=").append(pressure)
                .append(", previousUptimeMillis=").append(previousUptimeMillis)
                .append(", previousPosition=").append(previousPositionText)
                .append(", previousPressed=").append(previousPressed)
                .append(", isConsumed=").append(consumed).append(")").toString();
    }
}
