package unnamed;

/** Restart of ComposeUtils.AboutScreenContent(): runs it again with the captured arguments. */
public final class AboutScreenRestart implements BinaryFunction {
    public final AboutBuildInfo buildInfo;
    public final MutexedRequestRunner snackbarHost;
    public final Clock onBack;
    public final Logger2 onOpenUrl;
    public final Logger2 onOpenLicense;
    public final Clock onOpenLicenses;
    public final Clock onCopyBuildInfo;
    public final int changed;

    public AboutScreenRestart(AboutBuildInfo buildInfo, MutexedRequestRunner snackbarHost, Clock onBack,
            Logger2 onOpenUrl, Logger2 onOpenLicense, Clock onOpenLicenses, Clock onCopyBuildInfo, int changed) {
        this.buildInfo = buildInfo;
        this.snackbarHost = snackbarHost;
        this.onBack = onBack;
        this.onOpenUrl = onOpenUrl;
        this.onOpenLicense = onOpenLicense;
        this.onOpenLicenses = onOpenLicenses;
        this.onCopyBuildInfo = onCopyBuildInfo;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.AboutScreenContent(this.buildInfo, this.snackbarHost, this.onBack, this.onOpenUrl,
                this.onOpenLicense, this.onOpenLicenses, this.onCopyBuildInfo, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
