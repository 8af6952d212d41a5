/*
 * Composable content lambda driven by two flags and chosen by kind. Kind 0 shows a diagnostics
 * icon whose description depends on both flags. Any other kind shows one line of text for an
 * add-relay form. Invoke takes the Composer and change flags and skips when nothing changed.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusMessageLambda implements Function2 {
    /**
     * In kind 0 this selects the walkie variant of the label; in the other kind it marks the entry
     * as a duplicate.
     */
    public final boolean firstFlag;
    public final byte kind;
    /**
     * In kind 0 this picks hide over show; in the other kind it marks the entry as invalid.
     */
    public final boolean secondFlag;

    public StatusMessageLambda(boolean p1, boolean p2, byte kindParam) {
        this.kind = kindParam;
        this.firstFlag = p1;
        this.secondFlag = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Example: firstFlag true and secondFlag false pick the walkie show label, and
                    // both false pick the plain show label.
                    int textId = this.firstFlag ? this.secondFlag ? R.string.call_walkie_diagnostics_hide : R.string.call_walkie_diagnostics_show
                            : this.secondFlag ? R.string.call_diagnostics_hide : R.string.call_diagnostics_show;
                    IconView.icon(AppIcons.diagnosticsIcon(), StringResources.stringResource(textId, $composer), null, 0L, $composer, 0, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer $composer2 = (Composer) p1;
                int $changed2 = ((Integer) p2).intValue();
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
                    // Duplicate is checked before invalid, so with both flags set only the
                    // duplicate message appears, and with neither set the hint shows. Each message
                    // has its own replace-group key, so switching messages replaces the text node.
                    if (this.firstFlag) {
                        $composer2.startReplaceGroup(2025471411);
                        String s = StringResources.stringResource(R.string.relays_add_duplicate, $composer2);
                        PanelBuilder.text(s, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                        $composer2.endGroup(false);
                    } else if (this.secondFlag) {
                        $composer2.startReplaceGroup(2025474257);
                        String s2 = StringResources.stringResource(R.string.relays_add_invalid, $composer2);
                        PanelBuilder.text(s2, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                        $composer2.endGroup(false);
                    } else {
                        $composer2.startReplaceGroup(2025476878);
                        String s3 = StringResources.stringResource(R.string.relays_add_hint, $composer2);
                        PanelBuilder.text(s3, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                        $composer2.endGroup(false);
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
