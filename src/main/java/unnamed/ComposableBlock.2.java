// The first commit's ComposableBlock (ComposableBlock.java): two composable rows of the add-contact confirmation
// over a ContactLinkPreview (its display name; the add or unblock wording), which no file of this version creates; out
// of the build (not-built.txt). The name ComposableBlock itself is Compose's ComposableLambdaImpl, as all its
// callers use it.
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;

public final class ComposableBlock implements Lambda3
{
    /**
     * 0 shows the display name; any other value shows the add-contact row.
     */
    public final byte variant;
    public final ContactLinkPreview state;
    
    public ComposableBlock(final ContactLinkPreview state, final byte variant) {
        this.variant = variant;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final byte variant = this.variant;
        final Unit instance = UnitMarker.INSTANCE;
        final BaseModifier modifier = BaseModifier.INSTANCE;
        switch (variant) {
            case 0: {
                final UiComposer composer = (UiComposer)o2;
                final int changed = (Integer)o3;
                // The body runs unless the flags report unchanged inputs (bits 0x11 equal to 16);
                // in that case skipToGroupEnd must be called instead.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    final String displayName = this.state.displayName;
                    final TextStyleSpec style = MediaUiUtils.withDefaultTextStyle(((ResourcesHolder)composer.consume(LocalResources.key)).textStyle);
                    final UiModifier padded = Spacing.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 12.0f);
                    final TextAlignValue align = new TextAlignValue(3);
                    PanelBuilder.text(displayName, padded, 0L, null, 0L, null, null, TypefaceSet.standard, 0L, align, 0L, 0, false, 0, 0, style, composer, 48, 0, 129916);
                    return instance;
                }
                composer.skipToGroupEnd();
                return instance;
            }
            default: {
                final UiComposer composer2 = (UiComposer)o2;
                final int changed2 = (Integer)o3;
                // Same skip rule as variant 0.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
                    ImageComposables.drawVector(AppHelpersKt.personAddIcon(), null, null, 0L, composer2, 48, 12);
                    Spacers.spacer(composer2, FlowAdjuster.width(modifier, 8.0f));
                    // Blocked contacts get the unblock wording.
                    PanelBuilder.text(StringResources.stringResource(this.state.blocked ? R.string.add_contact_confirm_unblock : R.string.add_contact_confirm, composer2), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    return instance;
                }
                composer2.skipToGroupEnd();
                return instance;
            }
        }
    }
}
