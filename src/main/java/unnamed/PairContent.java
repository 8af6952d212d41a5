package unnamed;

import app.valtalio.knit.R;
import app.valtalio.knit.crash.CrashEnvironment;

/**
 * Content that two captured values fill; kind picks the content. Kind 4: the About screen's build card
 * (ComposeUtils.AboutBuildSection): version with its code, the commit when known, the build type (marked minified
 * for an obfuscated build), where the app was installed from, the enabled flags when any, the Android release and
 * API level, and the device. Kind 17: a search section's header (ComposeUtils.addSectionItems), its title resource.
 * Kind 18: a person hit's row content (ComposeUtils.PersonResultItem), the name it shows.
 */
public final class PairContent implements xe4 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairContent(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.kind == 17) {
            TextHelpers.sectionHeader(StringResources.stringResource((Integer) this.first, c), null, c, 0);
            return UnitMarker.INSTANCE;
        }
        if (this.kind == 18) {
            Texts.text((String) this.second, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c,
                    0, 0, 131070);
            return UnitMarker.INSTANCE;
        }
        if (this.kind != 4) {
            throw new IllegalStateException("PairContent kind " + this.kind + " is not in this version");
        }
        CrashEnvironment build = (CrashEnvironment) this.first;
        AboutBuildInfo info = (AboutBuildInfo) this.second;
        row(R.string.about_build_version, build.versionName + " (" + build.versionCode + ")", "about_build_version", c);
        if (info.commit != null) {
            row(R.string.about_build_commit, info.commit, "about_build_commit", c);
        }
        String buildType = build.obfuscated
                ? StringResources.stringResource(R.string.about_build_type_minified, new Object[]{build.buildType}, c)
                : build.buildType;
        row(R.string.about_build_type, buildType, "about_build_type", c);
        int sourceRes;
        switch (info.installSource) {
            case PLAY:
                sourceRes = R.string.about_install_source_play;
                break;
            case FDROID:
                sourceRes = R.string.about_install_source_fdroid;
                break;
            default:
                sourceRes = R.string.about_install_source_sideloaded;
                break;
        }
        row(R.string.about_build_installed_from, StringResources.stringResource(sourceRes, c), "about_build_installed_from", c);
        if (!info.flags.isEmpty()) {
            row(R.string.about_build_flags, CollectionUtils.joinToString(info.flags, ", ", null, null, null, 62),
                    "about_build_flags", c);
        }
        row(R.string.about_build_android,
                StringResources.stringResource(R.string.about_build_android_value, new Object[]{build.release, build.sdkInt}, c),
                "about_build_android", c);
        row(R.string.about_build_device, build.manufacturer + " " + build.model, "about_build_device", c);
        return UnitMarker.INSTANCE;
    }

    private static void row(int labelRes, String value, String tag, Composer c) {
        ComposeUtils.InfoCard(StringResources.stringResource(labelRes, c), value, ComposeKt.testTag(EmptyModifier.INSTANCE, tag), c, 384);
    }
}
