/*
 * Renders up to two chip buttons, tagged diagnostics_hide_all and diagnostics_show_hidden, each
 * shown only when its count is positive. The composer decides whether the body runs; otherwise it
 * is skipped via skipToGroupEnd. Each button sits in its own replaceable group.
 */
package unnamed;

public final class DiagnosticsContent implements SuspendFunction3 {
    public final int hideCount;
    public final Clock hideContent;
    public final int showHiddenCount;
    public final Clock showHiddenContent;

    public DiagnosticsContent(int i, int i2, Clock clock, Clock clock2) {
        this.hideCount = i;
        this.hideContent = clock;
        this.showHiddenCount = i2;
        this.showHiddenContent = clock2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int iIntValue = (Integer) obj3;
        contentScope.getClass();
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            int hideCount = this.hideCount;
            if (hideCount > 0) {
                // Each branch opens a group with its own key, and the zero-count branch still
                // opens and closes an empty one, so the group sequence stays stable when a count
                // crosses zero.
                composer.startReplaceableGroup(-2033778713);
                UiModifier tagged = EffectUtils.withTestTag(modifier, "diagnostics_hide_all");
                ComposableBody label = FlowSharing.rememberComposableLambda(-2142289428, new DiagnosticsLabel(hideCount, (byte) 2), composer);
                // hideContent goes in as the chip's first argument; the label shows hideCount
                // through DiagnosticsLabel.
                ComposeHelpers.ChipButton(this.hideContent, tagged, false, null, null, null, label, composer, 805306416, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2033587474);
                composer.endGroup(false);
            }
            int showHiddenCount = this.showHiddenCount;
            if (showHiddenCount > 0) {
                composer.startReplaceableGroup(-2033556195);
                UiModifier tagged = EffectUtils.withTestTag(modifier, "diagnostics_show_hidden");
                ComposableBody label = FlowSharing.rememberComposableLambda(108874275, new DiagnosticsLabel(showHiddenCount, (byte) 3), composer);
                ComposeHelpers.ChipButton(this.showHiddenContent, tagged, false, null, null, null, label, composer, 805306416, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2033355346);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
