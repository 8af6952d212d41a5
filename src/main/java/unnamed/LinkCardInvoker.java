/*
 * Two-argument callback that renders a link card. Given a Composer and an Integer, it calls
 * CardDispatcher.render with the captured card, title, description, removal flag and three
 * callbacks, then returns Unit.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkCard;

public final class LinkCardInvoker implements BinaryFunction {
    public final byte variant;
    public final LinkCard card;
    public final String title;
    public final String description;
    public final boolean canRemove;
    public final fe4 onRemove;
    public final fe4 onTap;
    public final db7 onPreview;
    public final int arg6;

    public LinkCardInvoker(LinkCard card, String title, String description, boolean canRemove, fe4 onRemove, fe4 onTap, db7 onPreview, int arg6, byte variant) {
        this.variant = variant;
        this.card = card;
        this.title = title;
        this.description = description;
        this.canRemove = canRemove;
        this.onRemove = onRemove;
        this.onTap = onTap;
        this.onPreview = onPreview;
        this.arg6 = arg6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every variant value runs the same render call.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the captured flags is set before ChangedFlags.updateChangedFlags is
                // applied. For example, arg6 = 6 is passed in as 7.
                int updateChangedFlags = ChangedFlags.updateChangedFlags(this.arg6 | 1);
                CardDispatcher.render(this.card, this.title, this.description, this.canRemove, this.onRemove, this.onTap, this.onPreview, composer, updateChangedFlags);
                return UnitMarker.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ChangedFlags.updateChangedFlags(this.arg6 | 1);
                CardDispatcher.render(this.card, this.title, this.description, this.canRemove, this.onRemove, this.onTap, this.onPreview, composer2, updateChangedFlags2);
                return UnitMarker.INSTANCE;
        }
    }
}
