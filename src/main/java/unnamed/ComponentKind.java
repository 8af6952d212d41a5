package unnamed;

/**
 * The part of the app a third-party notice comes with (ThirdPartyNotice.packaging): ALWAYS, the app itself, or STT,
 * the speech-to-text engine and its models (ModelLicenses). Declared nowhere; written from its callers, which name
 * only these two.
 */
public enum ComponentKind {
    ALWAYS,
    STT
}
