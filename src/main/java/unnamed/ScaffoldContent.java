/*
 * Three-argument composable lambda that emits one layout node around the TableInfoReader.e
 * content. It wraps the incoming modifier with a remembered LazyStateCallback on the state. It
 * creates or reuses a node whose measure policy comes from AlignmentFactory.c, then sets the
 * policy, the composer's current locals, the key hash and the materialized modifier, in that
 * order. Finally it composes the seed, shape and content inside the node and closes it with
 * p(true).
 */
package unnamed;

public final class ScaffoldContent implements Callback {
    public final long seed;
    public final FieldValue shape;
    public final ai2 content;

    public ScaffoldContent(o47 state, long seed, FieldValue shape, ai2 content) {
        this.state = state;
        this.seed = seed;
        this.shape = shape;
        this.content = content;
    }

    public final fk6 state;

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final Modifier2 modifier = (Modifier2)obj;
        final fj2 composer = (fj2)obj2;
        final int intValue = ((Number)obj3).intValue();
        int flags;
        // Only the modifier slot (0x6) is compared: 4 for changed, 2 for same. The skip test then
        // checks whether mask 0x13 equals 0x12.
        if ((intValue & 0x6) == 0x0) {
            flags = intValue | (composer.f(modifier) ? 4 : 2);
        }
        else {
            flags = intValue;
        }
        if (!composer.O(flags & 0x1, (flags & 0x13) != 0x12)) {
            composer.R();
            return p87.a;
        }
        final fk6 state = this.state;
        final boolean changed = composer.f(state);
        Object callback = composer.L();
        // The callback is rebuilt when composer.f reports a different state, or when the slot
        // still holds the sentinel.
        if (changed || callback == ComposeDefaults.a) {
            callback = new LazyStateCallback(state, (byte)4);
            composer.h0(callback);
        }
        final Modifier2 stateModifier = ListFactory.t(modifier, (Callback3)callback);
        final MeasurePolicy measurePolicy = AlignmentFactory.c(PolicyKind.Y, false);
        final int compositeKeyHash = Objects2.A(composer);
        final ComposeGroup group = composer.l();
        final Modifier2 materialized = ContextRunner.c0(composer, stateModifier);
        ThemeHolder.m.getClass();
        composer.a0();
        // composer.S set means new nodes are being inserted, so the node is created with
        // DrawContext.S0. Otherwise k0 reuses the existing node.
        if (composer.S) {
            composer.k(DrawContext.S0);
        }
        else {
            composer.k0();
        }
        ComposerNodeSetter.w(PolicyKind.x0, composer, measurePolicy);
        ComposerNodeSetter.w(PolicyKind.w0, composer, group);
        final ComposeLambda y0 = PolicyKind.y0;
        // The key hash is written when inserting, or when the stored value no longer matches it.
        if (composer.S || !Objects2.c(composer.L(), compositeKeyHash)) {
            StringFormat.y(compositeKeyHash, composer, compositeKeyHash, y0);
        }
        ComposerNodeSetter.w(PolicyKind.v0, composer, materialized);
        TableInfoReader.e(this.seed, this.shape, this.content, composer, 0);
        // p(true) closes the node group opened by a0, after the child content.
        composer.p(true);
        return p87.a;
    }
}
