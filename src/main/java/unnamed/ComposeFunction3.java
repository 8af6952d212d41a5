/*
 * Packs four composable or drawing bodies into one SuspendFunction3 and picks the body by the kind
 * byte. Each body casts its three arguments to the types it needs and returns Unit. Kind 0 renders
 * a TransitionState through UrlTokens.render unless the composer lets it skip, and kind 1 draws a
 * circle. Kind 2 and every other kind build a layout node whose children come from a remembered
 * Content state that starts null. ZERO and ONE are shared instances for kinds 0 and 1.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeFunction3 implements SuspendFunction3 {
    public static final ComposeFunction3 ONE;
    public static final ComposeFunction3 ZERO;
    public final byte kind;

    static {
        ComposeFunction3 zero = new ComposeFunction3((byte) 0);
        ZERO = zero;
        ComposeFunction3 one = new ComposeFunction3((byte) 1);
        ONE = one;
    }

    /**
     * The long argument is not stored; only kind affects behaviour.
     */
    public ComposeFunction3(long ignored, byte kind) {
        this.kind = kind;
    }

    public ComposeFunction3(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeFactory nodeFactory = UiNodeFactories.CONSTRUCTOR;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        SlotMarker empty = Slots.EMPTY;
        switch (this.kind) {
            case 0:
                TransitionState transitionState = (TransitionState) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, the argument's state is unknown, so the
                // composer is asked: 4 marks it changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(transitionState) ? 4 : 2;
                }
                // The body runs unless changed & 19 is exactly 18. Example: changed 16 with an
                // unchanged argument becomes 18, so the composer may skip. Changed 0 becomes 2,
                // and since 2 & 19 is 2, the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // changed & 14 passes on only bits 1 to 3, the argument's state bits.
                    UrlTokens.render(transitionState, null, null, 0L, 0L, 0L, 0L, 0L, composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                long center = ((PackedOffset) obj2).packedValue;
                long color = ((PaintDefaults) obj3).value;
                Dimension dimension = Dimension.INSTANCE;
                // The radius is half the dot size in pixels, so the circle's diameter is
                // Dimension.DOT_SIZE.
                DrawScope.drawCircleDefault(drawScope, color, drawScope.toPx(Dimension.DOT_SIZE) / 2.0f, center, null, 120);
                break;
            case 2: {
                Scope scope = (Scope) obj;
                Composer hostComposer = (Composer) obj2;
                ((Number) obj3).intValue();
                ProvidableLocal local = Locals.DEFAULT;
                hostComposer.startReplaceGroup(1575618259);
                hostComposer.end(false);
                // The state is made only on the first composition, while the slot still holds
                // EMPTY, and is reused after that. Its value starts as null.
                Object remembered = hostComposer.rememberedValue();
                if (remembered == empty) {
                    remembered = Ranges.mutableStateOf(null);
                    hostComposer.updateRememberedValue(remembered);
                }
                ReadableState contentState = (WritableState) remembered;
                LayoutPolicy layoutPolicy = BoxLayouts.policyFor(UiConstants.TOP_START, false);
                int keyHash = CompositeKeys.hashOf(hostComposer);
                LocalsMap locals = hostComposer.getCurrentCompositionLocalMap();
                ModifierChain materialized = ModifierMaterializer.materialize(hostComposer, modifier);
                UiNode.Companion.getClass();
                hostComposer.startReusableNode();
                // A new node is created only while inserting. On recomposition the existing node
                // is reused and only its properties are set again.
                if (hostComposer.inserting) {
                    hostComposer.createNode(nodeFactory);
                } else {
                    hostComposer.useNode();
                }
                NodeUpdater.set(UiConstants.SET_LAYOUT_POLICY, hostComposer, layoutPolicy);
                NodeUpdater.set(UiConstants.SET_LOCALS, hostComposer, locals);
                NodeUpdate setKeyHash = UiConstants.SET_KEY_HASH;
                // The key hash is written only when inserting or when it differs from the
                // remembered value, so unchanged recompositions skip that update.
                if (hostComposer.inserting || !Equality.areEqual(hostComposer.rememberedValue(), keyHash)) {
                    KeyHashes.update(keyHash, hostComposer, keyHash, setKeyHash);
                }
                NodeUpdater.set(UiConstants.SET_MODIFIER, hostComposer, materialized);
                Content content = (Content) contentState.getValue();
                // With no Content stored yet, the node is emitted empty. The two branches use
                // different group keys so the composer keeps them apart.
                if (content == null) {
                    hostComposer.startReplaceGroup(-1538103400);
                } else {
                    hostComposer.startReplaceGroup(-326710903);
                    content.invoke(hostComposer, 0);
                }
                hostComposer.end(false);
                // end(true) closes the node opened by startReusableNode, after end(false) has
                // closed the inner replace group.
                hostComposer.end(true);
                break;
            }
            // Same body as kind 2 except for its group keys, so the two kinds produce separate
            // groups.
            default: {
                Scope scope = (Scope) obj;
                Composer hostComposer = (Composer) obj2;
                ((Number) obj3).intValue();
                ProvidableLocal local = Locals.DEFAULT;
                hostComposer.startReplaceGroup(-1218863531);
                hostComposer.end(false);
                Object remembered = hostComposer.rememberedValue();
                if (remembered == empty) {
                    remembered = Ranges.mutableStateOf(null);
                    hostComposer.updateRememberedValue(remembered);
                }
                ReadableState contentState = (WritableState) remembered;
                LayoutPolicy layoutPolicy = BoxLayouts.policyFor(UiConstants.TOP_START, false);
                int keyHash = CompositeKeys.hashOf(hostComposer);
                LocalsMap locals = hostComposer.getCurrentCompositionLocalMap();
                ModifierChain materialized = ModifierMaterializer.materialize(hostComposer, modifier);
                UiNode.Companion.getClass();
                hostComposer.startReusableNode();
                if (hostComposer.inserting) {
                    hostComposer.createNode(nodeFactory);
                } else {
                    hostComposer.useNode();
                }
                NodeUpdater.set(UiConstants.SET_LAYOUT_POLICY, hostComposer, layoutPolicy);
                NodeUpdater.set(UiConstants.SET_LOCALS, hostComposer, locals);
                NodeUpdate setKeyHash = UiConstants.SET_KEY_HASH;
                if (hostComposer.inserting || !Equality.areEqual(hostComposer.rememberedValue(), keyHash)) {
                    KeyHashes.update(keyHash, hostComposer, keyHash, setKeyHash);
                }
                NodeUpdater.set(UiConstants.SET_MODIFIER, hostComposer, materialized);
                Content content = (Content) contentState.getValue();
                if (content == null) {
                    hostComposer.startReplaceGroup(-2101783313);
                } else {
                    hostComposer.startReplaceGroup(-344894126);
                    content.invoke(hostComposer, 0);
                }
                hostComposer.end(false);
                hostComposer.end(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
