/*
 * Two-argument callback whose behavior depends on kind. Kind 0 turns a focus move into a view
 * direction and plays the matching sound effect on the target view. Any other kind emits a layout
 * node through the composer, sets its measure policy, locals, key hash and modifier, and runs the
 * captured row content inside it, or skips the group when the composer reports no work to do.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusSoundEffectHandler implements Function2 {
    public final byte kind;
    public final Object target;

    public FocusSoundEffectHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    int direction = ((FocusDirection) o).value;
                    boolean forward = (Boolean) o1;
                    // Directions with no view equivalent give null, and then no sound plays.
                    Integer viewDirection = FocusDirections.toViewDirection(direction);
                    if (viewDirection != null) {
                        int intValue = viewDirection;
                        // From API 31 the resolver also takes the forward flag; older releases
                        // choose the effect from the direction alone.
                        int effect = Build.VERSION.SDK_INT >= 31 ? FocusSoundResolver.INSTANCE.getFocusSoundEffect(intValue, forward)
                                : SoundEffectConstants.getContantForFocusDirection(intValue);
                        ((GestureHandler2) target).playSoundEffect(effect);
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = ((Number) o1).intValue();
                    // The low bits of changed decide whether this call must run; e.g. changed 2
                    // gives shouldRun(0, false), and changed 3 gives shouldRun(1, true).
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        RowArrangement arrangement = ListFactory.defaultArrangement;
                        VerticalAlignment alignment = PolicyKind.verticalCenter;
                        Callback content = ((RowContent) target).content;
                        RowColumnMeasurementHelper policy = RowMeasure.policy(arrangement, alignment, composer, 54);
                        int keyHash = CommonChecks.currentKeyHash(composer);
                        ComposeGroup locals = composer.currentLocals();
                        Modifier2 modifier = ContextRunner.materialize(composer, ComposeTheme.BASE);
                        // A node is created while the composer is inserting and reused otherwise;
                        // the setters below must run between startNode and endNode.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(NodeConstructors.LAYOUT_NODE);
                        } else {
                            composer.reuseNode();
                        }
                        ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, policy);
                        ComposerNodeSetter.set(PolicyKind.setLocals, composer, locals);
                        ComposeNodeLateinit setKeyHash = PolicyKind.setKeyHash;
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value.
                        if (composer.inserting || !CommonChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerNodeSetter.set(PolicyKind.setModifier, composer, modifier);
                        Integer flags = 6;
                        // The content runs with RowScopeInstance as receiver, so its children are
                        // laid out inside this row.
                        content.invoke(RowScopeInstance.INSTANCE, composer, flags);
                        composer.endNode(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
        }
    }
}
