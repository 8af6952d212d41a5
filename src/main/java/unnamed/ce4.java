package unnamed;

/**
 * A composable's restart; kind picks the composable. Kind 3: AppHelpers.VerifyRoute, restarted with the view model
 * it resolved.
 */
public final class ce4 implements ve4 {
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final int changed;
    public final byte kind;

    public ce4(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int changed, byte b) {
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.changed = changed;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppHelpers.VerifyRoute((String) this.captured0, (fe4) this.captured1, (he4) this.captured2,
                (fe4) this.captured3, (VerifyViewModel) this.captured4, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
