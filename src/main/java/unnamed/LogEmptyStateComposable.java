/*
 * Composable content lambda for a field log panel, with two variants chosen by kind. Kind 0 shows
 * a pluralized "more" line for state.moreCount. Any other kind emits a full-width box padded by 16
 * that centers its content. The box shows one string when state.enabled is true and another when
 * it is false. Both variants run their body only when the composer's change flags call for it, and
 * otherwise skip the group.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LogEmptyStateComposable implements Function3 {
    public final byte kind;
    public final FieldLogState $state;

    public LogEmptyStateComposable(final FieldLogState $state, final byte kind) {
        this.kind = kind;
        this.$state = $state;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        FieldLogState state = this.$state;
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // shouldExecute decides from the changed flags whether to run the body. When it
                // declines, skipToGroupEnd moves the composer past this group's content.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Object[] args = new Object[1];
                    int moreCount = state.moreCount;
                    args[0] = moreCount;
                    // moreCount both picks the plural form and fills the format argument, so a
                    // count of 3 gives the plural text with 3 in it.
                    DiagnosticsScreen.bodyText(StringResources.pluralString(R.plurals.field_log_more, moreCount, args, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier modifier = FlowSharing.padding(SizeModifiers.fillMaxWidth(ModifierRoot.EMPTY, 1.0F), 16.0F);
                    LayoutPolicy policy = BoxLayouts.measurePolicy(MeshSupport.center, false);
                    // The key hash, the current locals and the materialized modifier are captured
                    // before the node starts, then written into it below.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Delay2.materialize(composer, modifier);
                    // A new layout node is created while inserting. During recomposition the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }

                    // The measure policy, locals and key hash are set, then refresh runs, then the
                    // modifier is set. composer.end(true) closes the node opened by
                    // startReusableNode.
                    NodeUpdates.set(MeshSupport.measurePolicySetter, composer, policy);
                    NodeUpdates.set(MeshSupport.localsSetter, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdates.set(MeshSupport.keyHashSetter, composer, boxedKeyHash);
                    NodeUpdates.refresh(composer);
                    NodeUpdates.set(MeshSupport.modifierSetter, composer, materialized);
                    String text = StringResources.stringResource(state.enabled ? R.string.field_log_empty : R.string.field_log_off, composer);
                    TextStyle2 style = ((ResourcesHolder) composer.consume(TypographyKey.KEY)).bodyStyle;
                    // Only the text, the theme text color and the typography body style are passed
                    // explicitly.
                    PanelBuilder.text(text, null, ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
