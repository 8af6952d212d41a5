/*
 * Mutable holder for one gesture: Boolean holders for active and locked, a GestureHistory, the
 * creation time from MonotonicClock, and scale, offset, velocity and timing values that other code
 * reads and writes directly. setActive keeps the locked flag in step with changes to the active
 * flag.
 */
package unnamed;

public final class GestureState {
    public GestureState() {
        // Both flags start false, so a new state is neither active nor locked.
        this.activeState = c66.E(Boolean.FALSE);
        this.lockedState = c66.E(Boolean.FALSE);
        this.history = new GestureHistory();
        long now = MonotonicClock.now();
        this.createdAt = now;
        this.lastPosition = ColorConstants.UNSPECIFIED;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.startOffset = y37.b;
        this.elapsed = 0L;
        // The velocity fields of the other GestureState: alpha and scale start at 1, maxSpeed
        // starts at 8, and lastUpdateNanos starts at y37.b.
        this.alpha = 1.0F;
        this.scale = 1.0F;
        this.maxSpeed = 8.0F;
        this.lastUpdateNanos = y37.b;
    }

    public AnimationJob animationJob;
    public final cy4 activeState;
    public final cy4 lockedState;
    public final GestureHistory history;
    public final long createdAt;
    public long lastPosition;
    public float scaleX;
    public float scaleY;
    public long startOffset;
    public long elapsed;
    public float alpha;
    public float maxSpeed;
    public long lastUpdateNanos;
    public float startX;
    public float startY;
    public float velocityX;
    public float velocityY;
    public float offset;
    public float scale;

    public final boolean isLocked() {
        Object object = this.lockedState.getValue();
        return (Boolean)object;
    }

    public final boolean isActive() {
        return (Boolean)this.activeState.getValue();
    }

    // Deactivating an active state sets the locked flag; activating clears it
    public final void setActive(boolean bl) {
        cy4 mutableState = this.activeState;
        // The old value has to be read before the write at the end, because a change from true to
        // false can only be detected against it. Example: calling setActive(false) while already
        // inactive leaves locked unchanged.
        boolean bl3 = (Boolean)mutableState.getValue();
        if (bl3 && !bl) {
            this.lockedState.setValue(Boolean.TRUE);
        } else if (bl) {
            this.lockedState.setValue(Boolean.FALSE);
        }
        mutableState.setValue(bl);
    }
}
