// The rest of ContentRenderer (ContentRenderer.java): cases 1 to 4 (the backup section, the relay join dialog's
// confirm button, the settings section rows and a settings toggle row) and the constructors of cases 1 to 4. Their
// screens and callers are not in the build yet; they wait here, out of it (not-built.txt). Case 2 here is another
// version's button (a relay commons join); this version's index 2, the add-relay dialog's confirm button, is in
// ContentRenderer.java.
package unnamed;

public final class ContentRenderer implements ve4 {
    /**
     * The trailing int is ignored; primary holds the click callback and secondary the view model.
     */
    public ContentRenderer(final fe4 onClick, final boolean showRetry, final StatefulViewModel viewModel, final int unused) {
        this.caseIndex = (byte) 1;
        this.primary = onClick;
        this.showRetry = showRetry;
        this.secondary = viewModel;
    }

    public ContentRenderer(final boolean showRetry, final SectionState state, final SectionActions actions, final int unused) {
        this.caseIndex = 3;
        this.showRetry = showRetry;
        this.primary = state;
        this.secondary = actions;
    }

    public ContentRenderer(final String text, final boolean showRetry, final he4 onConfirm) {
        this.caseIndex = 2;
        this.primary = text;
        this.showRetry = showRetry;
        this.secondary = onConfirm;
    }

    /**
     * Here the label goes into secondary and the callback into primary, the reverse of the text
     * constructor; swapping them breaks the casts in m.
     */
    public ContentRenderer(final String label, final boolean showRetry, final fe4 onClick, final int unused) {
        this.caseIndex = 4;
        this.secondary = label;
        this.showRetry = showRetry;
        this.primary = onClick;
    }
    public final Object m(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 1:
                {
                    fe4 onClick = (fe4) primary;
                    StatefulViewModel viewModel = (StatefulViewModel) secondary;
                    cg4 composer = (cg4) composerArg;
                    ComposeUtils.BackupSection(onClick, showRetry, viewModel, composer, ju9.q(1));
                    return unit;
                }
            case 2:
                {
                    String text = (String) primary;
                    he4 onConfirm = (he4) secondary;
                    cg4 composer = (cg4) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Confirm is enabled only for non-empty text while showRetry is false.
                        boolean enabled = text.length() > 0 && !showRetry;
                        db7 confirmModifier = ft2.D0(ab7.s, "relay_commons_join_confirm");
                        // The non-short-circuit | makes both change checks run on every pass; the
                        // callback is rebuilt when either input changes.
                        boolean inputsChanged = composer.f(onConfirm) | composer.f(text);
                        Object onClick = composer.O();
                        if (inputsChanged || onClick == empty) {
                            onClick = new StringCallbackInvoker(onConfirm, text, (byte) 5);
                            composer.k0(onClick);
                        }
                        hh7.h((fe4) onClick, confirmModifier, enabled, null, null, null, RelayButtonContents.joinLabel, composer, 805306416, 504);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    SectionState state = (SectionState) primary;
                    SectionActions actions = (SectionActions) secondary;
                    cg4 composer = (cg4) composerArg;
                    SectionComposables.Section(showRetry, state, actions, composer, ju9.q(7));
                    return unit;
                }
            case 4:
                {
                    String label = (String) secondary;
                    fe4 onClick = (fe4) primary;
                    cg4 composer = (cg4) composerArg;
                    TextUtils2.SettingsToggleRow(label, showRetry, onClick, composer, ju9.q(1));
                    return unit;
                }
        }
    }
}
