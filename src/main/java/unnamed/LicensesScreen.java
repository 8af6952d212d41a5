package unnamed;

import app.valtalio.knit.R;

import java.util.List;
import kotlin.Unit;

/**
 * The licences route's screen (SceneActionHandler kind 11; declared nowhere, AppendRendered.detailRow's call passes
 * the changed flags first, then the back callback and the callback that opens a licence's text). Written in its
 * plainest form from the licence data the tree holds, in the order the first commit's list content gives its
 * sections (LambdaDispatcher2 kind 26: intro, the app's own row, libraries, data and models): the app's row opens its
 * licence (LicenseEntry, the one the text route shows); each third-party notice (ModelLicenses) shows its name and its
 * project and licence, under the section its kind names. Guess: the notices' rows open nothing, as the licence text
 * route knows only the app's own licence.
 */
public final class LicensesScreen {
    private LicensesScreen() {
    }

    public static void show(int changed, fe4 onBack, he4 onOpen, cg4 composerArg) {
        Composer c = (Composer) composerArg;
        text(StringResources.get(R.string.licenses_title, c), c);
        MoreAppsKt1.screenButton(onBack, R.string.action_back, c);
        text(StringResources.get(R.string.licenses_intro, c), c);
        LicenseEntry own = LicenseEntry.GPL_3_0_OR_LATER;
        Buttons.textButton(new fe4() {
            @Override
            public Object invoke() {
                onOpen.invoke(own);
                return Unit.INSTANCE;
            }
        }, null, false, null, null, null, MoreAppsKt1.textLabel(StringResources.get(R.string.app_name, c)), c, 805306368, 510);
        text(StringResources.format(R.string.licenses_row_subtitle,
                new Object[]{StringResources.get(R.string.about_author, c), own.title}, c), c);
        section(R.string.licenses_section_runtime, LicenseKind.RUNTIME, c);
        section(R.string.licenses_section_data, LicenseKind.DATA, c);
    }

    /** A section's header and the notices of its kind. */
    static void section(int title, LicenseKind kind, Composer c) {
        text(StringResources.get(title, c), c);
        for (ThirdPartyNotice notice : (List<ThirdPartyNotice>) ModelLicenses.a) {
            if (notice.kind != kind) continue;
            text(notice.name, c);
            text(StringResources.format(R.string.licenses_row_subtitle, new Object[]{notice.project, notice.license.label}, c), c);
        }
    }

    static void text(Object text, Composer c) {
        TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
    }
}
