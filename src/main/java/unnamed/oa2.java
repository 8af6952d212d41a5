package unnamed;

/** AppUtils2.showEmojiLoading's restart: runs it again with the captured arguments, forcing the changed bit. */
public final class oa2 implements ve4 {
    public final int changed;

    public oa2(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils2.showEmojiLoading(ju9.q(this.changed | 1), (cg4) composer);
        return zhb.a;
    }
}
