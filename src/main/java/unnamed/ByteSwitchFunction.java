/*
 * Holds the arguments of one of two UI calls and replays them from h. Kind 0 casts first and
 * second to a List and an mh2 and calls ChatAttachmentViews.showAttachments. Any other kind casts
 * both to kh2 and calls MeshControls.showControls. Both paths pass modifier and defaultFlags
 * unchanged and return p87.a.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ByteSwitchFunction implements ai2 {
    public final byte kind;
    public final Object first;
    public final wh2 second;
    public final ye4 modifier;
    public final byte changedFlags;
    public final byte defaultFlags;

    /**
     * changedFlags and defaultFlags are narrowed to byte, so only their low eight bits survive,
     * and kind picks the branch in h.
     */
    public ByteSwitchFunction(Object first, wh2 second, ye4 modifier, int changedFlags, int defaultFlags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = (byte) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = p87.a;
        byte changed = this.changedFlags;
        wh2 second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    List list = (List) first;
                    mh2 callback = (mh2) second;
                    fj2 composer = (fj2) composerArg;
                    ((Integer) flagsArg).getClass();
                    // flagsArg must be a non-null Integer or the cast above throws, but its value
                    // is never used. Bit 0 is forced on in the stored changed byte before eg3.L,
                    // so 6 becomes 7.
                    int flags = eg3.L(changed | 1);
                    ChatAttachmentViews.showAttachments(list, callback, this.modifier, composer, flags, this.defaultFlags);
                    return unit;
                }
            default:
                {
                    kh2 primary = (kh2) first;
                    kh2 secondary = (kh2) second;
                    fj2 composer = (fj2) composerArg;
                    ((Integer) flagsArg).getClass();
                    int flags = eg3.L(changed | 1);
                    MeshControls.showControls(primary, secondary, this.modifier, composer, flags, this.defaultFlags);
                    return unit;
                }
        }
    }
}
