package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;

public final class HostActionHandler implements BinaryFunction {
    public final byte $fullDay$inlined;

    public HostActionHandler(Logger2 logger2, byte b) {
        this.$fullDay$inlined = b;
        this.host = logger2;
        this.alert = null;
    }

    public HostActionHandler(IdFormatter alert, byte b) {
        this.$fullDay$inlined = b;
        this.host = null;
        this.alert = alert;
    }

    public final Logger2 host;

    public final IdFormatter alert;

    @Override
    public final Object invoke(Object composer, Object sourceInformation) {
        int $changed = ((Integer) sourceInformation).intValue();
        Unit unit = zhb.a;
        ab7 center = ab7.s;
        EmptyMarker empty = ComposerEmpty.a;
        Logger2 host = this.host;
        // The byte picks the row: 0 and 1 (team-settings rows, in HostActionHandler.2.java) are made by no
        // file of this version; 13 is the free uploads notice's text; any other value is a clear button
        // with setter variant 7.
        switch (this.$fullDay$inlined) {
            case 13:
                // The free uploads notice's text: the body string with the alert's id.
                if (((cg4) composer).R($changed & 1, ($changed & 3) != 2)) {
                    String body = Strings.formatResource(R.string.chat_free_uploads_body, new Object[]{this.alert.id}, composer);
                    PanelBuilder.text(body, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    ((cg4) composer).U();
                }
                return unit;
            default:
                if (((cg4) composer).R($changed & 1, ($changed & 3) != 2)) {
                    boolean hasNonNullKey = ((cg4) composer).f(host);
                    Object it = ((cg4) composer).O();
                    if (hasNonNullKey || it == empty) {
                        it = new ConfigValueSetter(host, (byte) 7);
                        ((cg4) composer).k0(it);
                    }
                    ChannelFactory.iconButton((Clock) it, EffectUtils.D0(center, "emoji_search_clear"), false, null, null, ComposeHelper.i, (cg4) composer, 1572912, 60);
                } else {
                    ((cg4) composer).U();
                }
                return unit;
        }
    }
}
