/*
 * Two-argument composable lambda whose behaviour is fixed by the constructor that built it. The
 * list constructor sets kind 0, and invoke passes the stored list, extra object, callbacks and
 * flags to ChatSections.render. The string constructor sets kind 1, and invoke draws a surface
 * holding a ButtonLabel for the string and an ActionClick on the second Clock.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class TextContentLambda implements BinaryFunction {
    public final byte kind;
    public final ComposableHolder content;
    public final Object data;
    public final boolean expanded;
    public final Logger2 onClick;
    public final Object extra;
    public final boolean selected;

    public TextContentLambda(List list, Object obj, Logger2 logger2, boolean expanded2, boolean selected2, Logger2 logger22, int i) {
        this.kind = 0;
        this.data = list;
        this.extra = obj;
        this.onClick = logger2;
        this.expanded = expanded2;
        this.selected = selected2;
        this.content = logger22;
    }

    public TextContentLambda(String str, boolean expanded2, boolean selected2, Logger2 logger2, Clock clock, Clock clock2) {
        this.kind = 1;
        this.data = str;
        this.expanded = expanded2;
        this.selected = selected2;
        this.onClick = logger2;
        this.extra = clock;
        this.content = clock2;
    }

    @Override
    public final Object invoke(Object p, Object capturedLocals) {
        Composer it = (Composer) p;
        // This unboxing runs before the switch, so both kinds need an Integer second argument even
        // though kind 0 never reads it.
        int flags = ((Integer) capturedLocals).intValue();
        switch (this.kind) {
            case 0:
                int changed = ChangedFlags.changedBits(1);
                ChatSections.render((List) this.data, this.extra, this.onClick, this.expanded, this.selected, (Logger2) this.content, it, changed);
                return Unit.INSTANCE;
            default:
                // Kind 1 draws only when shouldExecute allows it, given bit 0 of flags and whether
                // the low two bits differ from 2. Otherwise skipToGroupEnd keeps the group's
                // earlier output.
                if (it.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Surfaces.surface(FlowSharing.rememberLambda(-1237995330, new ButtonLabel((String) this.data, this.expanded, this.selected, this.onClick, (Clock) this.extra), it), null, FlowSharing.rememberLambda(-1206358208, new ActionClick((Clock) this.content, (byte) 1), it), null, 0.0f, null, null, it, 390, 250);
                } else {
                    it.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
