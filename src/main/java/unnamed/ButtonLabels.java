package unnamed;

import app.valtalio.knit.R;

/**
 * Button labels that screens share as composable singletons (the blocked people row's unblock button, the About
 * screen's copy button, the crash log's four actions): each is the button's string resource as text.
 */
public final class ButtonLabels {
    public static final Object COPY_BUILD_INFO = TranslationBannerLambda.label(R.string.about_copy_build_info);
    public static final Object DELETE = TranslationBannerLambda.label(R.string.crash_action_delete);
    public static final Object REPORT_CRASH = TranslationBannerLambda.label(R.string.crash_action_report);
    public static final Object SHARE_FILE = TranslationBannerLambda.label(R.string.crash_action_share);
    public static final Object SHARE_IN_CHAT = TranslationBannerLambda.label(R.string.crash_action_share_in_chat);
    public static final Object blockedUserAction = TranslationBannerLambda.label(R.string.blocked_users_unblock);

    private ButtonLabels() {
    }
}
