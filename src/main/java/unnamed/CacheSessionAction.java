/*
 * Clock2 callback whose variant picks one of three actions on the owning CacheSession. Variant 0
 * returns the negation of readOnly. Variant 1 applies a range spanning the current text and
 * refreshes. Any other variant forwards to the owner's optional callback.
 */
package unnamed;

public final class CacheSessionAction implements Clock2 {

    public final byte variant;
    public final CacheSession owner;

    public CacheSessionAction(CacheSession owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object get() {

        switch (variant){
            case 0:
                return Boolean.valueOf(this.owner.readOnly ^ true);
            case 1:
                // Builds a value from the current source with a range from 0 to its text length
                // and hands it to the listener. Its position then becomes both the new ttl and the
                // pending value's position before refresh(true).
                Initializer9 updated = CacheSession.withRange(this.owner.currentValue().source, AsyncRunner.range(0, this.owner.currentValue().source.text.length()));
                this.owner.valueListener.onValueChange(updated);
                long clockNow = updated.position;
                this.owner.ttl = new EntryTtl(clockNow);
                this.owner.pendingValue = Initializer9.copy(this.owner.pendingValue, null, clockNow, 5);
                this.owner.refresh(true);
                return UnitValue.INSTANCE;
            default:
                Clock2 callback = this.owner.callback;
                // A null callback is a no-op, and UnitValue is still returned.
                if (callback != null) {
                    callback.get();
                }

                return UnitValue.INSTANCE;
        }
    }
}
