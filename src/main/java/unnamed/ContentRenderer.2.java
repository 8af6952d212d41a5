// The rest of ContentRenderer (ContentRenderer.java): cases 0 to 4 (the storage-recovery screen, the backup section,
// the relay join dialog's confirm button, the settings section rows and a settings toggle row) and the constructors of
// cases 1 to 4. Their screens and callers are not in the build yet; they wait here, out of it (not-built.txt). Case 2
// here is another version's button (a relay commons join); this version's index 2, the add-relay dialog's confirm
// button, is in ContentRenderer.java.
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
            case 0:
                {
                    // Storage-unavailable screen with retry and start-over actions
                    fe4 onRetry = (fe4) primary;
                    StorageRecovery recovery = (StorageRecovery) secondary;
                    cg4 composer = (cg4) composerArg;
                    int changed = (Integer) changedArg;
                    // Draws only when R accepts the low bits of changed; otherwise composer.U()
                    // runs and nothing is emitted.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        db7 screenModifier = dj.c0(f5a.c);
                        ri6 boxPolicy = wu0.c(xy8.l0, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        a88 boxLocals = composer.l();
                        db7 boxModifier = lu0.C(composer, screenModifier);
                        composer.d0();
                        boolean inserting = composer.S;
                        xa5 nodeFactory = rq5.X0;
                        // While the composer is inserting, a new node comes from nodeFactory;
                        // otherwise the existing node is reused before its properties are set.
                        if (inserting) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        w92 setMeasurePolicy = xy8.D0;
                        cy8.k(setMeasurePolicy, composer, boxPolicy);
                        w92 setLocals = xy8.C0;
                        cy8.k(setLocals, composer, boxLocals);
                        Integer boxKey = boxKeyHash;
                        w92 setKeyHash = xy8.E0;
                        cy8.k(setKeyHash, composer, boxKey);
                        cy8.j(composer);
                        w92 setModifier = xy8.B0;
                        cy8.k(setModifier, composer, boxModifier);
                        ll9 scrollState = slb.H(composer);
                        ab7 base = ab7.s;
                        db7 columnTagged = ft2.D0(rga.a0(slb.K(base, scrollState, true), 24.0F, 16.0F), "storage_unavailable");
                        dg0 horizontalAlignment = xy8.u0;
                        t52 columnPolicy = s52.a(dj.d, horizontalAlignment, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.T);
                        a88 columnLocals = composer.l();
                        db7 columnModifier = lu0.C(composer, columnTagged);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        cy8.k(setMeasurePolicy, composer, columnPolicy);
                        cy8.k(setLocals, composer, columnLocals);
                        m62.z(columnKeyHash, composer, setKeyHash, composer);
                        cy8.k(setModifier, composer, columnModifier);
                        g28 icon = ie5.n0(R.drawable.ic_launcher_monochrome, composer);
                        ki3 localColors = i52.a;
                        long iconTint = ((g52) composer.j(localColors)).a;
                        ww4.b(icon, null, f5a.j(base, 96.0F), iconTint, composer, 440);
                        String title = dy8.j(R.string.storage_unavailable_title, composer);
                        ki3 localTypography = fgb.a;
                        wza titleStyle = ((dgb) composer.j(localTypography)).f;
                        Object titleSemantics = composer.O();
                        // The semantics lambda is created once and stored; later passes reuse the
                        // stored instance.
                        if (titleSemantics == empty) {
                            titleSemantics = new SemanticsLambda((byte) 12);
                            composer.k0(titleSemantics);
                        }
                        yya.b(title, hr9.b(base, false, (he4) titleSemantics), 0L, null, 0L, null, null, null, 0L, new eta(3), 0L, 0,
                                false, 0, 0, titleStyle, composer, 0, 0, 130044);
                        String body = dy8.j(R.string.storage_unavailable_body, composer);
                        wza bodyStyle = ((dgb) composer.j(localTypography)).j;
                        long bodyColor = ((g52) composer.j(localColors)).s;
                        yya.b(body, rga.d0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), bodyColor, null, 0L, null, null, null, 0L,
                                new eta(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                        nv8.a(composer, f5a.f(base, 24.0F));
                        db7 retryModifier = ft2.D0(base, "storage_retry");
                        // The label also receives showRetry, so it can change with the same flag
                        // that disables the buttons.
                        r92 retryLabel = rga.e0(-2146052315, new LabelLambda((byte) 2, showRetry), composer);
                        // While showRetry is true, both retry and start over are disabled.
                        boolean enabled = !showRetry;
                        hh7.b(onRetry, retryModifier, enabled, null, null, null, null, null, retryLabel, composer, 805306416, 504);
                        db7 startOverModifier = ft2.D0(rga.d0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), "storage_start_over");
                        // The start-over callback is rebuilt only when recovery changes, so a
                        // click always acts on the current recovery.
                        boolean recoveryChanged = composer.f(recovery);
                        Object onStartOver = composer.O();
                        if (recoveryChanged || onStartOver == empty) {
                            onStartOver = new ActionLambda(recovery, (byte) 19);
                            composer.k0(onStartOver);
                        }
                        hh7.h((fe4) onStartOver, startOverModifier, enabled, null, null, null, StorageButtonContents.startOverLabel, composer, 805306416, 504);
                        // Closes the column node, then the box node, in reverse order of opening.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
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
