/*
 * Two-argument composable function that, whatever its kind, renders one full-width row: a 16-unit
 * icon, then text obtained through StringResources.string from flags and styled with the body
 * style of ChatTextStyles. The content is cast to Clock and passed to the row's interaction
 * modifier. When composer.O says not to emit, composer.R is called instead. Otherwise the row node
 * is set up with its measure policy, locals, key hash and modifier, and its two children are
 * emitted. Both branches return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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

        // Kind 1, the LoRa notice (ChatComposablesKt), is the one a file of this version creates; kind 0 (a placeholder
        // model) and the default (a lazy list item of a Dispatcher) wait in the piece RenderLambda.2.java.
        switch (kind) {
            default: {
                Clock clock = (Clock) content;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                // composer.O receives bit 0 of changed and whether the low two bits differ from 2.
                // For example, changed 3 gives 1 and true, while changed 2 gives 0 and false.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Compose compose = Compose.DEFAULT;
                    // The modifier fills the full width, adds an interaction with role 0 and the
                    // clock, then applies padding of 16 and 8.
                    UiModifier modifier = Base.padding(
                            ComposeUtilsKt.applyInteraction(SizeModifiers.fillWidth(compose, 1.0f), false, null,
                                    new SemanticRole(0), clock, 11),
                            16.0f, 8.0f);
                    Alignment alignment = UiConstants.rowAlignment;
                    // Children are spaced 8 apart and use rowAlignment.
                    RowPolicy policy = RowLayout.measurePolicy(
                            new SpacedArrangement(8.0f, true, new ProtoSerialization((byte) 5)),
                            alignment, composer, 54);
                    // The key hash and the locals group are read before the node is created, so
                    // they describe the surrounding composition.
                    int hashCode = Long.hashCode(composer.T);
                    ComposeGroup group = composer.l();
                    UiModifier modifier1 = ContextRunner.materialize(composer, modifier);
                    UiNodes.factory.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(DrawContext.nodeFactory);
                    } else {
                        composer.k0();
                    }
                    // Policy, locals and key hash are set before endUpdate; the materialized
                    // modifier is set only after it.
                    ComposerNodeSetter.set(UiConstants.setPolicy, composer, policy);
                    ComposerNodeSetter.set(UiConstants.setLocals, composer, group);
                    ComposerNodeSetter.set(UiConstants.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposerNodeSetter.endUpdate(composer);
                    ComposerNodeSetter.set(UiConstants.setModifier, composer, modifier1);
                    // Icon with a fixed 16 by 16 size.
                    PlaceholderUtils.Placeholder(
                            MiscUtilsKt.iconVector(), null,
                            SizeModifiers.size(compose, 16.0f),
                            0L, composer, 432, 8
                    );
                    // Everything except the text and the style uses the default or zero values
                    // given here.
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
        }
    }
}
