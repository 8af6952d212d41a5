/*
 * A three-argument composable body in which kind picks the content and useAltText picks a variant.
 * Kind 0 and kind 1 each show a button whose label string depends on useAltText. Any other kind
 * shows either an 18-size progress indicator or a retry button. In every case, when shouldCompose
 * returns false for the incoming int flags, the composer skips to the group end instead of
 * emitting anything.
 */
package unnamed;

import app.valtalio.knit.R;

public final class StatusButtonContent implements SuspendFunction3 {
    public final byte kind;
    public final boolean useAltText;
    public StatusButtonContent(final byte kind, final boolean useAltText) {
        this.kind = kind;
        this.useAltText = useAltText;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)o2;
                // o2 is the composer and o3 the int flags, and only bit 0 and the 0x11 mask of the
                // flags are tested.
                final int intValue = (int)o3;
                if (composer.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // The label's color is read from the theme colors provided to the composer.
                    TerminalButtonKt.terminalButton(StringResources.stringResource(this.useAltText ? R.string.chat_mesh_empty : R.string.chat_empty, composer), null, ((ThemeColors)composer.consume(ThemeColorsKey.LOCAL)).secondary, null, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o2;
                final int intValue2 = (int)o3;
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    TerminalButtonKt.terminalButton(StringResources.stringResource(this.useAltText ? R.string.onboarding_name_skip : R.string.onboarding_continue, composer2), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                final Composer composer4 = (Composer)o2;
                final int intValue3 = (int)o3;
                if (composer4.shouldCompose(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    if (this.useAltText) {
                        // Each alternative sits in its own replaceable group with a distinct key,
                        // so switching useAltText replaces one alternative with the other.
                        composer4.startReplaceableGroup(1838782231);
                        CircularProgress.show(SizeModifiers.size(EmptyModifier.INSTANCE, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer4, 390, 58);
                        composer4.endGroup(false);
                    }
                    else {
                        composer4.startReplaceableGroup(1838920181);
                        TerminalButtonKt.terminalButton(StringResources.stringResource(R.string.storage_unavailable_retry, composer4), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                        composer4.endGroup(false);
                    }
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
