package unnamed;

import app.valtalio.knit.R;

import java.util.List;
import kotlin.Unit;

/**
 * Five composable bodies in one class: caseIndex picks the body and fixes what primary and
 * secondary hold. Index 0, and any value above 4, is reached only through the first constructor;
 * indexes above 4 take the list body.
 */
public final class ContentRenderer implements ve4 {
    public final byte caseIndex;
    public final Object primary;
    public final Object secondary;
    public final boolean showRetry;

    public ContentRenderer(Object primary, Object secondary, boolean showRetry, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.showRetry = showRetry;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The add-relay dialog's confirm button (RelayUtils.addRelayDialog, index 2): primary holds the trimmed address,
     * secondary the submit callback, and showRetry whether the address can be submitted.
     */
    public ContentRenderer(String text, boolean canSubmit, ClickAction onSubmit) {
        this(text, onSubmit, canSubmit, (byte) 2);
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        byte caseIndex = this.caseIndex;
        bz0 empty = bc2.a;
        Unit unit = zhb.a;
        Object secondary = this.secondary;
        Object primary = this.primary;
        boolean showRetry = this.showRetry;
        switch (caseIndex) {
            // Cases 0, 1, 3 and 4 and their constructors wait in ContentRenderer.2.java (their screens are not in the
            // build), with another version's case 2 (a relay commons join button).
            case 2: {
                String text = (String) primary;
                ClickAction onSubmit = (ClickAction) secondary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Add is enabled only while the address can be submitted (non-blank and not added yet).
                    kotlin.jvm.functions.Function0 onClick = () -> {
                        onSubmit.invoke(text);
                        return UnitMarker.INSTANCE;
                    };
                    Buttons.textButton(onClick, Adapter.testTag(ModifierCompanion.INSTANCE, "relay_add_confirm"), showRetry, null, null,
                            null, TranslationBannerLambda.label(R.string.relays_add), composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                {
                    List items = (List) primary;
                    Logger2 onItem = (Logger2) secondary;
                    cg4 composer = (cg4) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Each branch opens its own group key and closes it with p(false); when
                        // showRetry is false the group is empty and no list is drawn.
                        if (showRetry) {
                            composer.a0(82767414);
                            z22.a(null, dj.c, null, null, 0, 0, rga.e0(664965978, new ListItemsLambda(items, onItem, (byte) 3), composer), composer,
                                    1572912, 61);
                            composer.p(false);
                        } else {
                            composer.a0(83092232);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
