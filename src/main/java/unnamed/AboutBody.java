package unnamed;

import app.valtalio.knit.crash.CrashEnvironment;

import java.util.ArrayList;
import kotlin.Pair;

/**
 * The About screen's body (declared nowhere; written from ComposeUtils.AboutScreenContent(), kind 0, its scaffold's
 * content): the header with the version, the links (source, report, website, licence, licences), the build card
 * with its copy button, the capabilities card, and the licence notice, top to bottom. The report link opens the
 * issue tracker's new-issue form with the version and the device filled in, as the crash report's does
 * (ClipboardHelper.buildIssueUrl; guess: the same form).
 */
public final class AboutBody implements xe4 {
    public final AboutBuildInfo buildInfo;
    public final Logger2 onOpenUrl;
    public final Logger2 onOpenLicense;
    public final Clock onOpenLicenses;
    public final Clock onCopyBuildInfo;
    public final byte kind;

    public AboutBody(AboutBuildInfo buildInfo, Logger2 onOpenUrl, Logger2 onOpenLicense, Clock onOpenLicenses,
            Clock onCopyBuildInfo, byte kind) {
        this.buildInfo = buildInfo;
        this.onOpenUrl = onOpenUrl;
        this.onOpenLicense = onOpenLicense;
        this.onOpenLicenses = onOpenLicenses;
        this.onCopyBuildInfo = onCopyBuildInfo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        CrashEnvironment environment = this.buildInfo.environment;
        ArrayList params = new ArrayList<>();
        params.add(new Pair("template", "bug_report.yml"));
        params.add(new Pair("version", environment.appLabel()));
        params.add(new Pair("devices", environment.deviceLabel() + ", " + environment.androidLabel()));
        String reportUrl = ClipboardHelper.buildIssueUrl(params);
        ComposeUtils.AboutHeader(environment, c, 0);
        ComposeUtils.AboutSection(reportUrl, this.onOpenUrl, this.onOpenLicense, this.onOpenLicenses, c, 0);
        ComposeUtils.AboutBuildSection(this.buildInfo, this.onCopyBuildInfo, c, 0);
        ComposeUtils.AboutCapabilities(this.buildInfo, c, 0);
        ComposeUtils.AboutNotice(0, c);
        return UnitMarker.INSTANCE;
    }
}
