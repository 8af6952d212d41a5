package unnamed;

import android.content.Context;
import android.text.format.Formatter;

/**
 * Content of the download overlay that ChatVideoKt.showChatVideoBubble shows on a video offered for download (kind
 * 20, the only one this version creates): the download's size, formatted for the device locale, in light text
 * padded inside the dark surface.
 */
public final class ContextValueContent implements BinaryFunction {
    public final Context context;
    public final Long size;
    public final byte kind;

    public ContextValueContent(Context context, Long size, byte kind) {
        this.context = context;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        cg4 c = (cg4) composer;
        int flags = (Integer) changed;
        if (c.R(flags & 1, (flags & 3) != 2)) {
            yya.b(Formatter.formatShortFileSize(this.context, this.size), rga.Z(ab7.s, 12.0F), w42.c, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ((dgb) c.j(fgb.a)).o, c, 384, 0, 131066);
        } else {
            c.U();
        }
        return UnitMarker.INSTANCE;
    }
}
