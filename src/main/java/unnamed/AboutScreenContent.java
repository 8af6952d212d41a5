/*
 * Renders the body of one about-screen tab as a composable lambda. invoke unpacks four untyped
 * arguments and passes them to content, which picks the tab by the LoginStep ordinal. The fields
 * hold the values the details and options tabs need; they are set once in the constructor and
 * passed on unchanged at each recomposition.
 */
package unnamed;

import kotlin.Unit;

/**
 * Content for the about screen: renders one tab body chosen by the LoginStep ordinal.
 */
public final class AboutScreenContent implements ContentStore {
    public final PermissionRows colors;
    public final String dataSource;
    public final Callback3 dispatcherA2;
    public final boolean isDarkTheme;
    public final Clock2 onAction1;
    public final Clock2 onAction2;
    public final Clock2 onAction3;
    public final Clock2 onAction4;
    public final Clock2 onBack;
    public final Clock2 provider;
    public final ScreenState optionSet;
    public final String label;
    public final String description;

    /**
     * Arguments map to fields by position, not by name: str, str2 and str3 become dataSource,
     * label and description, and the last four Clock2 values become onAction1 to onAction4 in that
     * order.
     */
    public AboutScreenContent(String str, String str2, String str3, Callback3 callback3, Clock2 clock2, Clock2 clock22, PermissionRows permissionRows, ScreenState optionSet, boolean z, Clock2 clock23, Clock2 clock24, Clock2 clock25, Clock2 clock26) {
        this.dataSource = str;
        this.label = str2;
        this.description = str3;
        this.dispatcherA2 = callback3;
        this.provider = clock2;
        this.onBack = clock22;
        this.colors = permissionRows;
        this.optionSet = optionSet;
        this.isDarkTheme = z;
        this.onAction1 = clock23;
        this.onAction2 = clock24;
        this.onAction3 = clock25;
        this.onAction4 = clock26;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument is unboxed to int, so a null Integer throws NullPointerException,
        // and a wrong argument type throws ClassCastException.
        content((EmptyIo) obj, (LoginStep) obj2, (Composer) obj3, (Integer) obj4);
        return Unit.INSTANCE;
    }

    private void content(EmptyIo emptyIo, LoginStep tab, Composer composer, int i) {
        int dirty;
        emptyIo.getClass();
        tab.getClass();
        // When bits 16 and 32 are both clear, the caller sent no change information for tab, so
        // its ordinal is compared with the composer's stored value: 32 marks it changed and 16
        // unchanged.
        if ((i & 48) == 0) {
            dirty = i | (composer.changedInt(tab.ordinal()) ? 32 : 16);
        } else {
            dirty = i;
        }
        // Example: with i = 0 and an unchanged tab, dirty is 16 and dirty & 145 is 16, not 144, so
        // the second argument is true.
        if (!composer.shouldExecute(dirty & 1, (dirty & 145) != 144)) {
            composer.skipToGroupEnd();
            return;
        }
        int index = tab.ordinal();
        switch (index) {
            case 0:
                composer.startReplaceGroup(-654442802);
                CachedIcons.introTab(null, composer, 0);
                composer.endGroup(false);
                break;
            case 1:
                composer.startReplaceGroup(-654340812);
                CachedIcons.detailsTab(this.dataSource, this.label, this.description, this.dispatcherA2, this.provider, this.onBack, null, composer, 0);
                composer.endGroup(false);
                break;
            case 2:
                composer.startReplaceGroup(-653957280);
                CachedIcons.optionsTab(this.colors, this.optionSet, this.isDarkTheme, this.onAction1, this.onAction2, this.onAction3, this.onAction4, null, composer, 0);
                composer.endGroup(false);
                break;
            default:
                // Any ordinal other than 0, 1 or 2 lands here, and the exception built by
                // ComposeErrors.invalidBranch is thrown.
                throw ComposeErrors.invalidBranch(composer, -1960774648, false);
        }
    }
}
