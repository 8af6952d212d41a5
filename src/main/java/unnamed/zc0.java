package unnamed;

/** AppUtils2.showEmptyEmojiSearch's restart: runs it again with the captured arguments, forcing the changed bit. */
public final class zc0 implements ve4 {
    public final String message;
    public final int changed;

    public zc0(String message, int changed, byte kind) {
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils2.showEmptyEmojiSearch(this.message, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
