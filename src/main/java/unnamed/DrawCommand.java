/*
 * Captures every argument for VoiceMessageUiKt.VoiceProgressRow and replays them when it is
 * invoked with a composer and an Integer. It always returns the shared unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DrawCommand implements Function2 {
    public final String text;
    public final int color;
    public final float width;
    public final boolean bold;
    public final long duration;
    public final float[] matrix;
    public final Clock leftBound;
    public final ClickAction measure;
    public final Clock rightBound;
    public final UiModifier scope;
    public final int modifierFlags;
    public final short tag;

    public DrawCommand(String str, int i, float f, boolean z, long j, float[] fArr, Clock contact, ClickAction location, Clock position, UiModifier modifier, int i2, int i3) {
        this.text = str;
        this.color = i;
        this.width = f;
        this.bold = z;
        this.duration = j;
        this.matrix = fArr;
        this.leftBound = contact;
        this.measure = location;
        this.rightBound = position;
        this.scope = modifier;
        this.modifierFlags = i2;
        // The tag is narrowed to a short, so values outside -32768..32767 wrap. For example, 40000
        // is stored and later passed on as -25536.
        this.tag = (short) i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The low bit of the stored flags is always set before they pass through
        // SetUtils.updateFlags; for example, 4 becomes 5.
        int iQ = SetUtils.updateFlags(this.modifierFlags | 1);
        int i = this.tag;
        VoiceMessageUiKt.VoiceProgressRow(this.text, this.color, this.width, this.bold, this.duration, this.matrix, this.leftBound, this.measure, this.rightBound, this.scope, composer, iQ, i);
        return UnitResult.INSTANCE;
    }
}
