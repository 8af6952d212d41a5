package unnamed;

/**
 * A licence that a third-party notice is under (ThirdPartyNotice.license): the name a licence row shows (label) and
 * the asset that holds its text (path, read when the licence is opened). Declared nowhere; written from its
 * callers. The constants are the ones ModelLicenses names; the texts ship under assets/licenses/, copied from
 * this machine's licence files. Guess: utf8proc's notice shows the MIT text, the licence it is released under.
 */
public enum AssetRequest {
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
