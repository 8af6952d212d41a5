package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one of three composable bodies, chosen by kind; content's type and the meaning of flags
 * depend on kind.
 */
public final class RenderLambda implements Function2 {
    public final byte kind;
    public final Object content;
    public final int flags;

    public RenderLambda(byte kind, int flags, Object content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object content = this.content;

        // Kinds other than 0 and 1 all fall to the default branch, which expects a Dispatcher.
        switch (kind) {
            case 0: {
                PlaceholderModel model = (PlaceholderModel) content;
                Composer composer = (Composer) a1;
                ((Integer) a2).getClass();
                // Setting bit 0 forces the child to recompose instead of being skipped.
                Placeholder.render(model, composer, ComposeUtilsKt.expandBits(flags | 1));
                return unit;
            }
            case 1: {
                Clock clock = (Clock) content;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                // The body runs when bit 0 of changed is set or the low two bits are not 2;
                // otherwise the group is skipped.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Compose compose = Compose.DEFAULT;
                    Modifier3 modifier = PaddingModifiers.padding(
                            Delay.withClick(SizeModifiers.fillWidth(compose, 1.0f), false, null,
                                    new SemanticRole(0), clock, 11),
                            16.0f, 8.0f);
                    Alignment alignment = UiConstants.rowAlignment;
                    RowPolicy policy = RowLayout.measurePolicy(
                            new SpacedArrangement(8.0f, true, new ProtoSerialization((byte) 5)),
                            alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    ComposeGroup group = composer.l();
                    Modifier3 modifier1 = ContextRunner.resolve(composer, modifier);
                    UiNodes.factory.getClass();
                    // The node must be created on first insertion or reused afterwards before any
                    // updateNode call targets it.
                    composer.a0();
                    if (composer.S) {
                        composer.k(DrawContext.nodeFactory);
                    } else {
                        composer.k0();
                    }
                    // Policy, locals and key hash are written before commit; the modifier comes
                    // after it.
                    RememberHelper.updateNode(UiConstants.setPolicy, composer, policy);
                    RememberHelper.updateNode(UiConstants.setLocals, composer, group);
                    RememberHelper.updateNode(UiConstants.setKeyHash, composer, Integer.valueOf(hashCode));
                    RememberHelper.commit(composer);
                    RememberHelper.updateNode(UiConstants.setModifier, composer, modifier1);
                    PlaceholderUtils.icon(
                            MiscUtilsKt.iconVector(), null,
                            SizeModifiers.size(compose, 16.0f),
                            0L, composer, 432, 8
                    );
                    ActionButton.text(
                            StringResources.string(flags, composer), null,
                            0L, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0,
                            ((ChatTextStyles) composer.j(TextStyleLocals.local)).bodyStyle,
                            composer, 0, 0, 131070
                    );
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                Dispatcher dispatcher = (Dispatcher) content;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // flags is the absolute item index; subtracting the interval start gives the
                    // index local to that interval.
                    Interval interval = dispatcher.content.intervals.get(flags);
                    int i = flags - interval.startIndex;
                    ((ItemContent) interval.value.item).render(dispatcher.scope, i, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
