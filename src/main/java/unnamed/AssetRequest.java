package unnamed;

/**
 * A licence the app shows: the app's own (GPL_3_0_OR_LATER, which the About screen's licence link hands on as the
 * "license/{licenseId}" route's id, AboutLinkAction 1) and those the third-party notices are under
 * (ThirdPartyNotice.license): the name a licence row shows (label) and the asset that holds its text (path, read when
 * the licence is opened, LicenseContextCallback). Declared nowhere; written from its callers, the one enum that stood
 * under two names (LicenseEntry, the licence text route's, joined here). The constants are the ones ModelLicenses and
 * the About screen name; the texts ship under assets/licenses/, copied from this machine's licence files. Guesses:
 * utf8proc's notice shows the MIT text, the licence it is released under; the app's label is the SPDX id its name
 * spells, as the licences list's own row shows it.
 */
public enum AssetRequest {
    GPL_3_0_OR_LATER("GPL-3.0-or-later", "licenses/GPL-3.0.txt"),
    MIT("MIT License", "licenses/MIT.txt"),
    UTF8PROC("utf8proc License (MIT)", "licenses/MIT.txt"),
    MPL_2_0("Mozilla Public License 2.0", "licenses/MPL-2.0.txt"),
    APACHE_2_0("Apache License 2.0", "licenses/Apache-2.0.txt"),
    BSD_3_CLAUSE_SOLLETO("BSD 3-Clause License", "licenses/BSD-3-Clause.txt"),
    CC_BY_4_0("Creative Commons Attribution 4.0", "licenses/CC-BY-4.0.txt"),
    BSD_2_CLAUSE_CPUINFO("BSD 2-Clause License", "licenses/BSD-2-Clause.txt"),
    HPND("Historical Permission Notice and Disclaimer", "licenses/HPND.txt");

    public final String label;
    public final String path;

    AssetRequest(String label, String path) {
        this.label = label;
        this.path = path;
    }
}
