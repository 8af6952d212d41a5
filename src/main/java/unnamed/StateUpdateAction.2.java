package unnamed;

import kotlin.Unit;

/**
 * Kind picks which envelope value the callback gets; every kind sets the holder to false.
 */
public final class StateUpdateAction implements Clock2 {
    public final byte kind;
    public final Callback3 callback;
    public final Envelope envelope;
    public final ValueHolder value;

    public StateUpdateAction(Callback3 callback, Envelope envelope, ValueHolder value, byte b) {
        this.kind = b;
        this.callback = callback;
        this.envelope = envelope;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        ValueHolder holder = this.value;
        Envelope envelope = this.envelope;
        Callback3 callback = this.callback;
        switch (b) {
            // Kinds 0 and 3 clear the holder before calling back; the others call back first.
            case 0:
                holder.setValue(Boolean.FALSE);
                callback.invoke(envelope.value);
                return unit;
            case 1:
                callback.invoke(envelope);
                holder.setValue(Boolean.FALSE);
                return unit;
            case 2:
                callback.invoke(envelope.alternate);
                holder.setValue(Boolean.FALSE);
                return unit;
            case 3:
                holder.setValue(Boolean.FALSE);
                callback.invoke(envelope.value);
                return unit;
            default:
                callback.invoke(envelope.fallback);
                holder.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
