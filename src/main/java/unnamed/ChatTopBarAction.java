/*
 * Adapts one ChatTopBarItems.j call, with icon, text, onLongClick, onClick, tag and enabled fixed
 * at construction, to a callback taking a Composer and a second argument. Kind 0 reads that
 * argument as an Integer and either calls j with 0 or runs U(); kind 1 calls j with
 * ChangedFlags.q(1) without any check. Every call returns UnitMarker.INSTANCE.
 */
package unnamed;

public final class ChatTopBarAction implements BinaryFunction {
    public final byte kind;
    public final IconAsset icon;
    public final String text;
    public final String onLongClick;
    public final ClickTarget onClick;
    public final String tag;
    public final boolean enabled;

    /**
     * The seven-argument constructor yields kind 1; the six-argument one below yields kind 0.
     */
    public ChatTopBarAction(IconAsset iconAsset, String str, String str2, ClickTarget clickTarget, String str3, boolean z, int i) {
        this.kind = 1;
        this.icon = iconAsset;
        this.text = str;
        this.onLongClick = str2;
        this.onClick = clickTarget;
        this.tag = str3;
        this.enabled = z;
    }

    public ChatTopBarAction(IconAsset iconAsset, String str, String str2, ClickTarget clickTarget, String str3, boolean z) {
        this.kind = 0;
        this.icon = iconAsset;
        this.text = str;
        this.onLongClick = str2;
        this.onClick = clickTarget;
        this.tag = str3;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // Example: intValue 3 gives 3 & 3 = 3, not 2, so R gets true; intValue 2 gives 2
                // and R gets false.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    ChatTopBarItems.j(this.icon, this.text, this.onLongClick, this.onClick, this.tag, this.enabled, composer, 0);
                } else {
                    composer.U();
                }
                break;
            default:
                // No R check here; j runs whatever obj2 holds.
                ChatTopBarItems.j(this.icon, this.text, this.onLongClick, this.onClick, this.tag, this.enabled, composer, ChangedFlags.q(1));
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
