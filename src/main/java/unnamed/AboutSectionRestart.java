package unnamed;

/** Restart of ComposeUtils.AboutSection: runs it again with the captured arguments. */
public final class AboutSectionRestart implements BinaryFunction {
    public final String reportUrl;
    public final Logger2 onOpenUrl;
    public final Logger2 onOpenLicense;
    public final Clock onOpenLicenses;
    public final int changed;

    public AboutSectionRestart(String reportUrl, Logger2 onOpenUrl, Logger2 onOpenLicense, Clock onOpenLicenses,
            int changed) {
        this.reportUrl = reportUrl;
        this.onOpenUrl = onOpenUrl;
        this.onOpenLicense = onOpenLicense;
        this.onOpenLicenses = onOpenLicenses;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.AboutSection(this.reportUrl, this.onOpenUrl, this.onOpenLicense, this.onOpenLicenses,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
