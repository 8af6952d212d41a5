/*
 * Adapts a two-argument action into a one-argument callback bound to a chat row, and the chosen
 * constructor overload fixes the mode. Mode 0 passes the row and a TranslationDirection to the
 * action. Mode 1 turns a fraction into a millisecond position within the row's voice duration and
 * passes the attachment hash with that position. Both modes return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressAction implements Logger2 {
    public final byte mode;
    public final BinaryFunction action;
    public final ChatRow item;

    public ProgressAction(BinaryFunction action, ChatRow item) {
        this.mode = (byte) 0;
        this.action = action;
        this.item = item;
    }

    public ProgressAction(ChatRow item, BinaryFunction action) {
        this.mode = (byte) 1;
        this.item = item;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        final byte index = mode;

        Unit unit = UnitMarker.INSTANCE;
        BinaryFunction action = this.action;
        ChatRow item = this.item;

        switch (index) {
            case 0: {
                final TranslationDirection translationDirection = (TranslationDirection) obj;
                // A null direction throws NullPointerException before the action runs.
                translationDirection.getClass();
                action.invoke(item, translationDirection);
                return unit;
            }
            default: {
                // Example: a fraction of 0.25 on an 8000 ms clip gives 2000; the int cast
                // truncates toward zero. When the duration is missing or zero, the action is never
                // called.
                final float fraction = ((Float) obj).floatValue();
                final Integer voiceDurationMs = item.voiceDurationMs;
                final int durMs = voiceDurationMs != null ? voiceDurationMs.intValue() : 0;
                if (durMs > 0)
                    action.invoke(item.attachmentHash, (int) (fraction * durMs));
                return unit;
            }
        }
    }
}
