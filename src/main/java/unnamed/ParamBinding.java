/*
 * Packs two unrelated callbacks into one class, and the constructor used sets kind to choose
 * between them. Kind 0 places a BoundsBox with a z-index taken from a ValueHolder. Kind 1
 * configures a Listener3 builder with an action and a device class.
 */
package unnamed;

import kotlin.Unit;

public final class ParamBinding implements Callback3 {

    /**
     * The first constructor sets 0 and the second sets 1; invoke treats any nonzero value as kind
     * 1.
     */
    public final byte kind;

    public final boolean flag;

    public final Object value;

    public final Object target;

    public ParamBinding(ValueHolder holder, boolean z, BoundsBox box) {
        this.kind = 0;
        this.value = holder;
        this.flag = z;
        this.target = box;
    }

    public ParamBinding(boolean isTablet, String device, MessageSource logProvider) {
        this.kind = 1;
        this.flag = isTablet;
        this.value = device;
        this.target = logProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        Object obj3 = this.value;
        boolean d = this.flag;
        switch (b) {
            case 0:
                ValueHolder holder = (ValueHolder) obj3;
                ((PlacementScope) obj).placeAtWithZIndex((BoundsBox) obj2, 0, 0, ((Number) holder.getValue()).floatValue() + (d ? 5.0f : 0.0f));
                return unit;
            default:
                String str = (String) obj3;
                MessageSource settingsPrefs = (MessageSource) obj2;
                Listener3 builder = (Listener3) obj;
                // setEnabled is called with 0 only when flag is true; otherwise that setting is
                // left untouched.
                if (d) {
                    ChatAnalytics.setEnabled(builder, 0);
                }
                TypedTaskRunner runner = new TypedTaskRunner(settingsPrefs, (byte) 10);
                builder.set(ActionKeys.ACTION_KEY, new LabeledAction(null, runner));
                ChatAnalytics.setDeviceClass(builder, str);
                return unit;
        }
    }
}
