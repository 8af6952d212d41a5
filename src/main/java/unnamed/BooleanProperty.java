/*
 * Semantics property holding a public boolean flag, which writeTo reports to the writer under
 * MessageConstants.FLAG_KEY; the constructor passes every other argument to BaseSemantics.
 */
package unnamed;

public final class BooleanProperty extends BaseSemantics {
    public boolean enabled;

    @Override
    public final void writeTo(Listener3 writer) {
        boolean b = this.enabled;
        PropertyRef[] propertyRefArr = ChatAnalytics.properties;
        // The flag is boxed, so the writer receives a Boolean object rather than a primitive.
        writer.onEvent(MessageConstants.FLAG_KEY, Boolean.valueOf(b));
    }

    public BooleanProperty(MessageBuffer messageBuffer, ModifierTarget modifierTarget, boolean z, boolean z2, String str, PaintSpec2 paintSpec2, Clock2 diameterState) {
        super(messageBuffer, modifierTarget, z, z2, str, paintSpec2, diameterState);
    }
}
