package unnamed;

import app.valtalio.knit.R;

import java.util.List;
import kotlin.Unit;

/**
 * The licences route's screen (SceneActionHandler kind 11; declared nowhere, AppendRendered.detailRow's call passes
 * the changed flags first, then the back callback and the callback that opens a licence's text). Written in its
 * plainest form from the licence data the tree holds, in the order the first commit's list content gives its
 * sections (LambdaDispatcher2 kind 26: intro, the app's own row, libraries, data and models): the app's row opens its
 * licence's text (AssetRequest, the licence text route's); each third-party notice (ModelLicenses) shows its name,
 * which opens its licence's text, and its project and licence, under the section its kind names.
 */
public final class LicensesScreen {
    private LicensesScreen() {
    }

    public static void show(int changed, fe4 onBack, he4 onOpen, cg4 composerArg) {
        Composer c = (Composer) composerArg;
        text(StringResources.get(R.string.licenses_title, c), c);
        MoreAppsKt1.screenButton(onBack, R.string.action_back, c);
        text(StringResources.get(R.string.licenses_intro, c), c);
        AssetRequest own = AssetRequest.GPL_3_0_OR_LATER;
        row(StringResources.get(R.string.app_name, c), own, onOpen, c);
        text(StringResources.format(R.string.licenses_row_subtitle,
                new Object[]{StringResources.get(R.string.about_author, c), own.label}, c), c);
        section(R.string.licenses_section_runtime, LicenseKind.RUNTIME, onOpen, c);
        section(R.string.licenses_section_data, LicenseKind.DATA, onOpen, c);
    }

    /** A row's name, a button that opens its licence's text. */
    static void row(String name, AssetRequest license, he4 onOpen, Composer c) {
        Buttons.textButton(new fe4() {
            @Override
            public Object invoke() {
                onOpen.invoke(license);
                return Unit.INSTANCE;
            }
        }, null, false, null, null, null, MoreAppsKt1.textLabel(name), c, 805306368, 510);
    }

    /** A section's header and the notices of its kind. */
    static void section(int title, LicenseKind kind, he4 onOpen, Composer c) {
        text(StringResources.get(title, c), c);
        for (ThirdPartyNotice notice : (List<ThirdPartyNotice>) ModelLicenses.a) {
            if (notice.kind != kind) continue;
            row(notice.name, notice.license, onOpen, c);
            text(StringResources.format(R.string.licenses_row_subtitle, new Object[]{notice.project, notice.license.label}, c), c);
        }
    }

    static void text(Object text, Composer c) {
        TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
    }
}
