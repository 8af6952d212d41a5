/*
 * Sets a Listener3's description to the stored text; mode 1 also sets its role to 5, while mode 0
 * and every other mode set only the description. Always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TextEffect implements Callback3 {
    public final byte mode;
    public final String text;
    public TextEffect(String text, byte mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                Listener3 listener3 = (Listener3) obj;
                ChatAnalytics.setDescription(listener3, text);
                break;
            case 1:
                ChatAnalytics.setDescription((Listener3) obj, text);
                ChatAnalytics.setRole((Listener3) obj, 5);
                break;
            default:
                ChatAnalytics.setDescription((Listener3) obj, text);
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
